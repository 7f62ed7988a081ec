/*
 * Typed view of a configuration: its name, enabled flag, and regular and injected channel lists.
 */
package com.st.stellar.component.sr5e1_saradc;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Configuration extends EObject {
	String getName();

	boolean isEnabled();

	EList<channel_field> getRegular_channels();

	EList<channel_field> getInjected_channels();
}
