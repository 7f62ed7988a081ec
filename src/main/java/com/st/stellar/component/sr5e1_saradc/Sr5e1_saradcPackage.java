/*
 * Exposes the model's metadata: reading eINSTANCE builds the package, and the nested Literals
 * constants fetch each class and feature from it by name.
 */
package com.st.stellar.component.sr5e1_saradc;

import com.st.stellar.component.sr5e1_saradc.impl.Sr5e1_saradcPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface Sr5e1_saradcPackage extends EPackage {
	String eNAME = "sr5e1_saradc";
	String eNS_URI = "http://www.st.com/stellar/component/sr5e1_saradc";
	String eNS_PREFIX = "sr5e1_saradc";
	Sr5e1_saradcPackage eINSTANCE = Sr5e1_saradcPackageImpl.init();

	EReference getConfiguration_Regular_channels();

	EReference getConfiguration_Injected_channels();

	/**
	 * These resolve on first use of Literals, after eINSTANCE; a feature name that no longer
	 * matches the builder's strings yields a null constant instead of an error.
	 */
	interface Literals {
		EClass SR5E1_SARADC = (EClass)eINSTANCE.getEClassifier("Sr5e1_saradc");
		EReference SR5E1_SARADC__CONFIGURATIONS = (EReference)SR5E1_SARADC.getEStructuralFeature("configurations");
		EClass CONFIGURATION = (EClass)eINSTANCE.getEClassifier("Configuration");
		EAttribute CONFIGURATION__NAME = (EAttribute)CONFIGURATION.getEStructuralFeature("name");
		EAttribute CONFIGURATION__ENABLED = (EAttribute)CONFIGURATION.getEStructuralFeature("enabled");
		/**
		 * The channel references go through the package getters, which repeat the same by-name
		 * lookup.
		 */
		EReference CONFIGURATION__REGULAR_CHANNELS = eINSTANCE.getConfiguration_Regular_channels();
		EReference CONFIGURATION__INJECTED_CHANNELS = eINSTANCE.getConfiguration_Injected_channels();
		EClass CHANNEL_FIELD = (EClass)eINSTANCE.getEClassifier("channel_field");
		EAttribute CHANNEL_FIELD__CH = (EAttribute)CHANNEL_FIELD.getEStructuralFeature("ch");
	}
}
