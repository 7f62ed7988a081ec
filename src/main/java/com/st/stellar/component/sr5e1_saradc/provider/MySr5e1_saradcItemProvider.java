/*
 * Subclass of the component's item provider that adds nothing beyond passing on its adapter
 * factory.
 */
package com.st.stellar.component.sr5e1_saradc.provider;

import org.eclipse.emf.common.notify.AdapterFactory;

public class MySr5e1_saradcItemProvider extends Sr5e1_saradcItemProvider {
	public MySr5e1_saradcItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}
}
