/*
 * Model object for one channel entry, holding a single integer ch.
 */
package com.st.stellar.component.sr5e1_saradc;

import org.eclipse.emf.ecore.EObject;

public interface channel_field extends EObject {
	int getCh();
}
