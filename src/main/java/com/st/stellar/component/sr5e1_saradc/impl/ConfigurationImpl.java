/*
 * Implements Configuration on a dynamic object: each getter reads through eGet with a metadata
 * constant, so values live in the dynamic object's settings rather than in fields, and the list
 * getters return the live containment lists.
 */
package com.st.stellar.component.sr5e1_saradc.impl;

import com.st.stellar.component.sr5e1_saradc.Configuration;
import com.st.stellar.component.sr5e1_saradc.Sr5e1_saradcPackage.Literals;
import com.st.stellar.component.sr5e1_saradc.channel_field;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

public class ConfigurationImpl extends DynamicEObjectImpl implements Configuration {
	protected ConfigurationImpl() {
		super(Literals.CONFIGURATION);
	}

	public String getName() {
		return (String)eGet(Literals.CONFIGURATION__NAME);
	}

	/**
	 * An unset flag reads as EBoolean's default, false.
	 */
	public boolean isEnabled() {
		return (Boolean)eGet(Literals.CONFIGURATION__ENABLED);
	}

	@SuppressWarnings("unchecked")
	public EList<channel_field> getRegular_channels() {
		return (EList<channel_field>)eGet(Literals.CONFIGURATION__REGULAR_CHANNELS);
	}

	@SuppressWarnings("unchecked")
	public EList<channel_field> getInjected_channels() {
		return (EList<channel_field>)eGet(Literals.CONFIGURATION__INJECTED_CHANNELS);
	}
}
