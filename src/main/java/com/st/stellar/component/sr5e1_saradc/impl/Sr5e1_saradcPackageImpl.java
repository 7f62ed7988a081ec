/*
 * Builds the metadata for the three model classes when constructed: the constructor names the
 * package and calls addEClass once per class, and addEClass turns each feature string into
 * attributes or unbounded containment lists. The two channel-reference getters find those features
 * again by name.
 */
package com.st.stellar.component.sr5e1_saradc.impl;

import com.st.stellar.component.sr5e1_saradc.Configuration;
import com.st.stellar.component.sr5e1_saradc.Sr5e1_saradc;
import com.st.stellar.component.sr5e1_saradc.Sr5e1_saradcPackage;
import com.st.stellar.component.sr5e1_saradc.channel_field;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.ETypedElement;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Builds the model in code and registers it. Features are "name type" pairs in id order: a type of
 * this package makes a containment list, an Ecore data type an attribute. The providers use the ids
 * of Configuration's channel lists, 14 and 20, and of channel_field's ch, 0, as numbers.
 */
public class Sr5e1_saradcPackageImpl extends EPackageImpl implements Sr5e1_saradcPackage {
	/**
	 * Inserting or reordering features before a channel list shifts the ids the providers rely on.
	 */
	private static final String CONFIGURATION_FEATURES = "name EString enabled EBoolean clock_prescaler EInt"
			+ " data_alignment EString power_down EBoolean presampling EBoolean sampling_time EInt watchdog_low EInt"
			+ " watchdog_high EInt regular_mode EString regular_trigger EString regular_edge EString regular_dma EBoolean"
			+ " regular_callback EString regular_channels channel_field injected_mode EString injected_trigger EString"
			+ " injected_edge EString injected_dma EBoolean injected_callback EString injected_channels channel_field";

	private Sr5e1_saradcPackageImpl() {
		// The base constructor takes this factory as the package's factory instance, which
		// Sr5e1_saradcFactory.eINSTANCE returns.
		super(eNS_URI, new Sr5e1_saradcFactoryImpl());
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);
		// A referenced class must be added before the class naming it; otherwise its lookup misses
		// and the feature becomes an attribute with no type.
		addEClass("channel_field", channel_field.class, "ch EInt");
		addEClass("Configuration", Configuration.class, CONFIGURATION_FEATURES);
		addEClass("Sr5e1_saradc", Sr5e1_saradc.class, "configurations Configuration");
	}

	/**
	 * Builds a fresh package on every call; the interface's eINSTANCE calls it once.
	 */
	public static Sr5e1_saradcPackage init() {
		return new Sr5e1_saradcPackageImpl();
	}

	private void addEClass(String name, Class<?> instanceClass, String features) {
		EClass eClass = EcoreFactory.eINSTANCE.createEClass();
		eClass.setName(name);
		eClass.setInstanceClass(instanceClass);
		getEClassifiers().add(eClass);
		// Tokens must be single-space separated and even in count; an odd count fails on pairs[i +
		// 1].
		String[] pairs = features.split(" ");
		for (int i = 0; i < pairs.length; i += 2) {
			EClassifier type = getEClassifier(pairs[i + 1]);
			EStructuralFeature feature;
			// Not a class of this package, so it is looked up among Ecore's data types, e.g. EInt
			// for ch, and becomes a single attribute.
			if (type == null) {
				feature = EcoreFactory.eINSTANCE.createEAttribute();
				type = EcorePackage.eINSTANCE.getEClassifier(pairs[i + 1]);
			} else {
				EReference reference = EcoreFactory.eINSTANCE.createEReference();
				reference.setContainment(true);
				reference.setUpperBound(ETypedElement.UNBOUNDED_MULTIPLICITY);
				feature = reference;
			}
			feature.setName(pairs[i]);
			feature.setEType(type);
			eClass.getEStructuralFeatures().add(feature);
		}
	}

	public EReference getConfiguration_Regular_channels() {
		return (EReference)((EClass)getEClassifier("Configuration")).getEStructuralFeature("regular_channels");
	}

	public EReference getConfiguration_Injected_channels() {
		return (EReference)((EClass)getEClassifier("Configuration")).getEStructuralFeature("injected_channels");
	}
}
