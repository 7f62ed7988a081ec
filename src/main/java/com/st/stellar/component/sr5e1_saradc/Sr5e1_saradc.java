/*
 * Root model object whose only feature is its list of configurations.
 */
package com.st.stellar.component.sr5e1_saradc;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Sr5e1_saradc extends EObject {
	EList<Configuration> getConfigurations();
}
