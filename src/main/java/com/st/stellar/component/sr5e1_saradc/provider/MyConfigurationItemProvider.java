package com.st.stellar.component.sr5e1_saradc.provider;

import com.st.stellar.component.sr5e1_saradc.Configuration;
import com.st.stellar.component.sr5e1_saradc.Sr5e1_saradc;
import com.st.stellar.component.sr5e1_saradc.Sr5e1_saradcPackage;
import com.st.stellar.component.sr5e1_saradc.channel_field;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CommandWrapper;
import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.common.command.UnexecutableCommand;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.command.CommandParameter;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.ViewerNotification;

public class MyConfigurationItemProvider extends ConfigurationItemProvider {

	public MyConfigurationItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public Object getImage(Object object) {
		// Throws ClassCastException if the object is not a Configuration. A Configuration with no
		// container gets the plain icon; a contained one shows its enabled state.
		Configuration configuration = Configuration.class.cast(object);

		if (null == configuration.eContainer()) {
			return overlayImage(object,
					getResourceLocator().getImage("full/obj16/Configuration.png"));
		}
		if (configuration.isEnabled()) {
			return overlayImage(object,
					getResourceLocator().getImage("full/obj16/Enabled.png"));
		}
		return overlayImage(object,
				getResourceLocator().getImage("full/obj16/Disabled.png"));
	}

	@Override
	public void notifyChanged(Notification notification) {
		super.notifyChanged(notification);
		
		// The ViewerNotifications below ask only for a label update (contentRefresh false,
		// labelUpdate true), so views redraw text and icons without rebuilding their trees.
		if(notification.getNotifier() instanceof Configuration) {
			Configuration configuration = (Configuration)notification.getNotifier();
			
			switch (notification.getFeatureID(Configuration.class)) {
			// A change to feature 14 or 20 reaches every regular and injected channel and the
			// owning Sr5e1_saradc, because their labels are redrawn from this Configuration.
			case 14:
			case 20:
				
				for(channel_field ch:configuration.getRegular_channels())
					fireNotifyChanged(new ViewerNotification(notification, ch, false, true));
				for(channel_field ch:configuration.getInjected_channels()) 
					fireNotifyChanged(new ViewerNotification(notification, ch, false, true));
				
				if(configuration.eContainer() instanceof Sr5e1_saradc) {
					fireNotifyChanged(new ViewerNotification(notification, configuration.eContainer(), false, true));
				}
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Copies the features of getChildrenFeatures, then adds both channel lists. It returns the copy,
	 * so the inherited childrenFeatures list is left as it was.
	 */
	private Collection<? extends EStructuralFeature> getAnyChildrenFeatures(Object object) {
		List<EStructuralFeature> result = new ArrayList<EStructuralFeature>(getChildrenFeatures(object));
		result.add(Sr5e1_saradcPackage.eINSTANCE.getConfiguration_Regular_channels());
		result.add(Sr5e1_saradcPackage.eINSTANCE.getConfiguration_Injected_channels());
		return result;
	}
	
	/**
	 * Builds the remove command over getAnyChildrenFeatures, so regular and injected channels can
	 * be removed. It is executable only if every requested object belongs to one of those
	 * features. A null or empty collection gives UnexecutableCommand.
	 */
	protected Command factorRemoveCommand(EditingDomain domain, final CommandParameter commandParameter) {
		
		if (commandParameter.getCollection() == null || commandParameter.getCollection().isEmpty())
			return UnexecutableCommand.INSTANCE;
		

		// Get the specific object for which we are asking for a remove command.
		//
		EObject eObject = commandParameter.getEOwner();
		
		// Fix our own copy of collection that we can change with impunity.
		//
		List<Object> list = new ArrayList<Object>(commandParameter.getCollection());

		// Assemble the command.
		//
		CompoundCommand compoundCommand = new CompoundCommand(CompoundCommand.MERGE_COMMAND_ALL);
		for (EStructuralFeature feature : getAnyChildrenFeatures(eObject)) {
			if (feature.isMany()) {
				// Get a list of the available objects for this feature.
				//
				
				List<?> value = (List<?>) getFeatureValue(eObject, feature);
				
				
				// Take the intersection of the items in the collection and the
				// items in the list of objects of this feature.  If we remove
				// all occurrences of a given object, that's easier that keeping
				// track of each occurrence.
				//
				Collection<Object> childrenOfThisFeature = new ArrayList<Object>();
				// A matched object is taken out of the list, so it goes only to the first feature
				// that holds it. Example: two regular channels and one injected channel give two
				// remove commands and leave the list empty.
				for (ListIterator<Object> objects = list.listIterator(); objects.hasNext(); ) {
					Object object = objects.next();
					if (value.contains(object)) {
						childrenOfThisFeature.add(object);
						objects.remove();
					}
				}

				// If there is anything remaining for this feature ...
				//
				if (!childrenOfThisFeature.isEmpty()) {
					// Construct a remove command to remove those items.
					//
					compoundCommand.append(createRemoveCommand(domain, eObject, feature, childrenOfThisFeature));
				}
			} else {
				// Get the value that may potentially be in the collection of objects.
				//
				final Object value = getFeatureValue(eObject, feature);

				// Look for this object.
				//
				for (ListIterator<Object> objects = list.listIterator(); objects.hasNext(); ) {
					// If we found it ...
					//
					if (objects.next() == value) {
						// Construct a set command to set the value to nil.
						//
						Command setCommand = createSetCommand(domain, eObject, feature, SetCommand.UNSET_VALUE);
						// After execute and redo the affected object is the owner. After undo it
						// is the restored value. The result is always the value, so that is what a
						// view selects.
						compoundCommand.append(new CommandWrapper(setCommand) {
							protected Collection<?> affected;

							@Override
							public void execute() {
								super.execute();
								affected = Collections.singleton(eObject);
							}

							@Override
							public void undo() {
								super.undo();
								affected = Collections.singleton(value);
							}

							@Override
							public void redo() {
								super.redo();
								affected = Collections.singleton(eObject);
							}

							@Override
							public Collection<?> getResult() {
								return Collections.singleton(value);
							}

							@Override
							public Collection<?> getAffectedObjects() {
								return affected;
							}
						});

						// Remove this object from the list since we've handled it.
						//
						objects.remove();

						// There can really only be one of this object, so stop looking.
						//
						break;
					}
				}
			}
		}

		// If all of them were matched, we are good.
		//
		if (list.isEmpty()) {
			// unwrap returns the single inner command when only one was appended.
			return compoundCommand.unwrap();
		} else {
			// Otherwise, throw out this command we've assembled.
			//
			compoundCommand.dispose();
			// If even one object is in no feature, the whole removal is refused and nothing runs.
			return UnexecutableCommand.INSTANCE;
		}
	}
}
