/*
 * Reflective item provider for configurations that overrides only the resource locator, so its
 * images and strings are looked up through the edit plug-in.
 */
package com.st.stellar.component.sr5e1_saradc.provider;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.edit.provider.ReflectiveItemProvider;

public class ConfigurationItemProvider extends ReflectiveItemProvider {
	public ConfigurationItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public ResourceLocator getResourceLocator() {
		return Sr5e1_saradcEditPlugin.INSTANCE;
	}
}
