/*
 * Creates the three model object types; eINSTANCE is the factory the package installed when it was
 * built.
 */
package com.st.stellar.component.sr5e1_saradc;

import org.eclipse.emf.ecore.EFactory;

public interface Sr5e1_saradcFactory extends EFactory {
	Sr5e1_saradcFactory eINSTANCE = (Sr5e1_saradcFactory)Sr5e1_saradcPackage.eINSTANCE.getEFactoryInstance();

	Sr5e1_saradc createSr5e1_saradc();

	Configuration createConfiguration();

	channel_field createchannel_field();
}
