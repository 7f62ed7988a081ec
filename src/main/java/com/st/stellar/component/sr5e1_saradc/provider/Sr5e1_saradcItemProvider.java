/*
 * Reflective item provider for the root object; its only override points the resource locator at
 * the edit plug-in for images and strings.
 */
package com.st.stellar.component.sr5e1_saradc.provider;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.edit.provider.ReflectiveItemProvider;

public class Sr5e1_saradcItemProvider extends ReflectiveItemProvider {
	public Sr5e1_saradcItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public ResourceLocator getResourceLocator() {
		return Sr5e1_saradcEditPlugin.INSTANCE;
	}
}
