/*
 * Drives the item providers without an editor: builds a component with one configuration from the
 * arguments, then edits it directly and through the command stack while a listener on the composed
 * factory prints each notification. Objects are adapted and printed while the configuration is
 * still loose; it is then added, enabled, a ch changed, channels removed and restored by undo, and
 * two remove commands only tested.
 */
package com.st.stellar.component.sr5e1_saradc.example;

import com.st.stellar.component.sr5e1_saradc.Configuration;
import com.st.stellar.component.sr5e1_saradc.Sr5e1_saradc;
import com.st.stellar.component.sr5e1_saradc.Sr5e1_saradcFactory;
import com.st.stellar.component.sr5e1_saradc.Sr5e1_saradcPackage.Literals;
import com.st.stellar.component.sr5e1_saradc.channel_field;
import com.st.stellar.component.sr5e1_saradc.provider.MySr5e1_saradcItemProviderAdapterFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CommandStack;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.RemoveCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.provider.AdapterFactoryItemDelegator;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IViewerNotification;

/**
 * Stand-in for the configuration editor that hosts the providers: it drives them through an
 * editing domain as the editor does and prints what its views would be told.
 * Arguments: configuration name, regular channels ("1,2"), injected channels ("3" or ""), new ch.
 * Maven's exec:java drops an empty argument, so three arguments mean no injected channel.
 */
public class Sr5e1_saradcExample {
	public static void main(String[] args) {
		ComposedAdapterFactory factory = new ComposedAdapterFactory(new MySr5e1_saradcItemProviderAdapterFactory());
		AdapterFactoryEditingDomain domain = new AdapterFactoryEditingDomain(factory, new BasicCommandStack());
		CommandStack stack = domain.getCommandStack();
		AdapterFactoryItemDelegator items = new AdapterFactoryItemDelegator(factory);
		// Registered before anything is adapted, so later notifications fired through the factory
		// are printed, each read as a viewer notification for its element and flags.
		factory.addListener(notification -> {
			IViewerNotification viewer = (IViewerNotification)notification;
			System.out.println("  notified " + items.getText(viewer.getElement())
					+ (viewer.isLabelUpdate() ? ": label update" : "") + (viewer.isContentRefresh() ? ": content refresh" : ""));
		});

		Sr5e1_saradcFactory model = Sr5e1_saradcFactory.eINSTANCE;
		Sr5e1_saradc component = model.createSr5e1_saradc();
		Configuration configuration = model.createConfiguration();
		// Set reflectively because the interface has no setter.
		configuration.eSet(Literals.CONFIGURATION__NAME, args[0]);
		addChannels(configuration.getRegular_channels(), args[1]);
		addChannels(configuration.getInjected_channels(), args.length > 3 ? args[2] : "");
		// The new ch is the last argument, so adc 1,2 3 7 gives regular [1, 2], injected [3] and
		// new ch 7, while adc 1,2 7 leaves injected empty.
		String newCh = args[args.length - 1];
		// Printed before the configuration joins the component, so these are the loose icons; its
		// channels follow, regular before injected.
		List<EObject> objects = new ArrayList<EObject>(List.of(component, configuration));
		configuration.eContents().forEach(objects::add);
		for (EObject object : objects) {
			// adapt also attaches the provider to the object, which is how later changes reach the
			// listener.
			System.out.println(factory.adapt(object, IItemLabelProvider.class).getClass().getSimpleName() + " '"
					+ items.getText(object) + "' icon " + icon(items, object));
		}

		System.out.println("1. configuration added to the component");
		// A direct add, outside the stack, so this step is not undoable.
		component.getConfigurations().add(configuration);
		System.out.println("  icon " + icon(items, configuration));
		System.out.println("2. enabled set");
		stack.execute(SetCommand.create(domain, configuration, Literals.CONFIGURATION__ENABLED, true));
		System.out.println("  icon " + icon(items, configuration));

		// Needs at least one regular channel, else get(0) throws.
		channel_field first = configuration.getRegular_channels().get(0);
		System.out.println("3. ch of the first regular channel set to " + newCh);
		stack.execute(SetCommand.create(domain, first, Literals.CHANNEL_FIELD__CH, Integer.valueOf(newCh)));

		List<channel_field> channels = new ArrayList<channel_field>(List.of(first));
		if (!configuration.getInjected_channels().isEmpty()) {
			channels.add(configuration.getInjected_channels().get(0));
		}
		System.out.println("4. remove " + channels.size() + " channel(s) with one command");
		// With a null feature the providers work out each channel's list, so one command spans
		// both lists.
		stack.execute(RemoveCommand.create(domain, configuration, null, channels));
		printChannels(configuration);
		stack.undo();
		System.out.println("  undone");
		printChannels(configuration);

		// These commands are only checked, never executed, so the model stays as undo left it.
		System.out.println("5. remove nothing: executable " + RemoveCommand.create(domain, configuration, null,
				Collections.emptyList()).canExecute());
		Command foreign = RemoveCommand.create(domain, configuration, null, List.of(model.createchannel_field()));
		System.out.println("   remove a channel the configuration does not hold: executable " + foreign.canExecute());
	}

	/**
	 * Blank tokens are skipped and others trimmed: "" adds nothing and "1, ,2" adds 1 and 2; a
	 * non-number throws NumberFormatException.
	 */
	private static void addChannels(EList<channel_field> channels, String numbers) {
		for (String number : numbers.split(",")) {
			if (!number.isBlank()) {
				channel_field channel = Sr5e1_saradcFactory.eINSTANCE.createchannel_field();
				channel.eSet(Literals.CHANNEL_FIELD__CH, Integer.valueOf(number.trim()));
				channels.add(channel);
			}
		}
	}

	/**
	 * Keeps the text after the last slash: an image URL ending /Enabled.png gives Enabled.png, and
	 * a null image gives null.
	 */
	private static String icon(AdapterFactoryItemDelegator items, Object object) {
		String icon = String.valueOf(items.getImage(object));
		return icon.substring(icon.lastIndexOf('/') + 1);
	}

	private static void printChannels(Configuration configuration) {
		System.out.println("  regular " + numbers(configuration.getRegular_channels()) + ", injected "
				+ numbers(configuration.getInjected_channels()));
	}

	private static List<Integer> numbers(List<channel_field> channels) {
		List<Integer> numbers = new ArrayList<Integer>();
		channels.forEach(channel -> numbers.add(channel.getCh()));
		return numbers;
	}
}
