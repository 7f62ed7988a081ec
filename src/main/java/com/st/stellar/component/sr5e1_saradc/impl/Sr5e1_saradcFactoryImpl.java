/*
 * Creates model objects: each typed method returns a new instance, and the reflective
 * create(EClass) dispatches to them.
 */
package com.st.stellar.component.sr5e1_saradc.impl;

import com.st.stellar.component.sr5e1_saradc.Configuration;
import com.st.stellar.component.sr5e1_saradc.Sr5e1_saradc;
import com.st.stellar.component.sr5e1_saradc.Sr5e1_saradcFactory;
import com.st.stellar.component.sr5e1_saradc.channel_field;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

public class Sr5e1_saradcFactoryImpl extends EFactoryImpl implements Sr5e1_saradcFactory {
	@Override
	public EObject create(EClass eClass) {
		// Dispatch is by class name alone, so an EClass from elsewhere with one of these names is
		// still served; any other name throws IllegalArgumentException.
		switch (eClass.getName()) {
			case "Sr5e1_saradc": return createSr5e1_saradc();
			case "Configuration": return createConfiguration();
			case "channel_field": return createchannel_field();
			default: throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public Sr5e1_saradc createSr5e1_saradc() {
		return new Sr5e1_saradcImpl();
	}

	public Configuration createConfiguration() {
		return new ConfigurationImpl();
	}

	public channel_field createchannel_field() {
		return new channel_fieldImpl();
	}
}
