/*
 * Implements the root object dynamically; getConfigurations returns the live containment list from
 * eGet, so adding a configuration to it makes this object its container.
 */
package com.st.stellar.component.sr5e1_saradc.impl;

import com.st.stellar.component.sr5e1_saradc.Configuration;
import com.st.stellar.component.sr5e1_saradc.Sr5e1_saradc;
import com.st.stellar.component.sr5e1_saradc.Sr5e1_saradcPackage.Literals;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

public class Sr5e1_saradcImpl extends DynamicEObjectImpl implements Sr5e1_saradc {
	protected Sr5e1_saradcImpl() {
		super(Literals.SR5E1_SARADC);
	}

	@SuppressWarnings("unchecked")
	public EList<Configuration> getConfigurations() {
		return (EList<Configuration>)eGet(Literals.SR5E1_SARADC__CONFIGURATIONS);
	}
}
