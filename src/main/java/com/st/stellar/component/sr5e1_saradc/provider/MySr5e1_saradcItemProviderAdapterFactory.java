/*
 * Supplies the customised item providers for the three model types by overriding the inherited
 * create methods. Each method builds its provider on first request and then returns that same
 * instance, so every object of a type shares one provider held in the inherited field.
 */
package com.st.stellar.component.sr5e1_saradc.provider;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IChangeNotifier;
import org.eclipse.emf.edit.provider.IDisposable;

public class MySr5e1_saradcItemProviderAdapterFactory extends Sr5e1_saradcItemProviderAdapterFactory implements ComposeableAdapterFactory, IChangeNotifier, IDisposable  {
	
	public MySr5e1_saradcItemProviderAdapterFactory() {
		super();
	}
	
	@Override
	public Adapter createSr5e1_saradcAdapter() {
		// The field is null only before the first call.
		if (sr5e1_saradcItemProvider == null) {
			sr5e1_saradcItemProvider = new MySr5e1_saradcItemProvider(this);
		}

		return sr5e1_saradcItemProvider;
	}
	
	@Override
	public Adapter createchannel_fieldAdapter() {
		if (channel_fieldItemProvider == null) {
			channel_fieldItemProvider = new Mychannel_fieldItemProvider(this);
		}

		return channel_fieldItemProvider;
	}
	
	@Override
	public Adapter createConfigurationAdapter() {
		if (configurationItemProvider == null) {
			configurationItemProvider = new MyConfigurationItemProvider(this);
		}

		return configurationItemProvider;
	}

}
