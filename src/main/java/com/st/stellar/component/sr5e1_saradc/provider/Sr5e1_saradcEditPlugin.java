package com.st.stellar.component.sr5e1_saradc.provider;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.edit.EMFEditPlugin;

/**
 * The edit plug-in. Outside OSGi its base URL is the classpath root that holds plugin.properties;
 * images it lacks come from EMF.Edit.
 */
public final class Sr5e1_saradcEditPlugin extends EMFPlugin {
	public static final Sr5e1_saradcEditPlugin INSTANCE = new Sr5e1_saradcEditPlugin();

	private Sr5e1_saradcEditPlugin() {
		super(new ResourceLocator[] { EMFEditPlugin.INSTANCE });
	}

	@Override
	public ResourceLocator getPluginResourceLocator() {
		return null;
	}
}
