/*
 * Hands the framework item providers: createAdapter picks a provider by the target's model type,
 * and each create method builds its provider on first request and returns that same instance for
 * every later object of the type. dispose runs the base's dispose first and then disposes each
 * provider that was built.
 */
package com.st.stellar.component.sr5e1_saradc.provider;

import com.st.stellar.component.sr5e1_saradc.Configuration;
import com.st.stellar.component.sr5e1_saradc.Sr5e1_saradc;
import com.st.stellar.component.sr5e1_saradc.channel_field;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;

/**
 * Makes one item provider for each model type; the reflective base holds the supported types,
 * the parent factory and the listeners.
 */
public class Sr5e1_saradcItemProviderAdapterFactory extends ReflectiveItemProviderAdapterFactory {
	/**
	 * Shared by every root object adapted through this factory.
	 */
	protected Sr5e1_saradcItemProvider sr5e1_saradcItemProvider;
	protected channel_fieldItemProvider channel_fieldItemProvider;
	protected ConfigurationItemProvider configurationItemProvider;

	public Adapter createSr5e1_saradcAdapter() {
		if (sr5e1_saradcItemProvider == null) {
			sr5e1_saradcItemProvider = new Sr5e1_saradcItemProvider(this);
		}
		return sr5e1_saradcItemProvider;
	}

	public Adapter createchannel_fieldAdapter() {
		if (channel_fieldItemProvider == null) {
			channel_fieldItemProvider = new channel_fieldItemProvider(this);
		}
		return channel_fieldItemProvider;
	}

	public Adapter createConfigurationAdapter() {
		if (configurationItemProvider == null) {
			configurationItemProvider = new ConfigurationItemProvider(this);
		}
		return configurationItemProvider;
	}

	@Override
	public Adapter createAdapter(Notifier target) {
		if (target instanceof Sr5e1_saradc) {
			return createSr5e1_saradcAdapter();
		}
		if (target instanceof channel_field) {
			return createchannel_fieldAdapter();
		}
		if (target instanceof Configuration) {
			return createConfigurationAdapter();
		}
		return super.createAdapter(target);
	}

	@Override
	public void dispose() {
		// A provider never requested is still null, hence the checks.
		super.dispose();
		if (sr5e1_saradcItemProvider != null) sr5e1_saradcItemProvider.dispose();
		if (channel_fieldItemProvider != null) channel_fieldItemProvider.dispose();
		if (configurationItemProvider != null) configurationItemProvider.dispose();
	}
}
