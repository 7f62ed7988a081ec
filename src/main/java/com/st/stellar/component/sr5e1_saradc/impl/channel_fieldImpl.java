/*
 * Implements channel_field dynamically; getCh unboxes the ch value read through eGet, which is 0,
 * EInt's default, until set.
 */
package com.st.stellar.component.sr5e1_saradc.impl;

import com.st.stellar.component.sr5e1_saradc.Sr5e1_saradcPackage.Literals;
import com.st.stellar.component.sr5e1_saradc.channel_field;

import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

public class channel_fieldImpl extends DynamicEObjectImpl implements channel_field {
	protected channel_fieldImpl() {
		super(Literals.CHANNEL_FIELD);
	}

	public int getCh() {
		return (Integer)eGet(Literals.CHANNEL_FIELD__CH);
	}
}
