/*
 * Exercises the item providers end to end: each test starts from a fresh component whose one
 * configuration holds regular channels 1 and 2 and injected channel 3, all adapted through the
 * composed factory, with a listener recording later viewer notifications. Tests edit directly or
 * through the command stack and assert on notifications, icons and lists.
 */
package com.st.stellar.component.sr5e1_saradc.provider;

import static org.junit.Assert.*;

import com.st.stellar.component.sr5e1_saradc.Configuration;
import com.st.stellar.component.sr5e1_saradc.Sr5e1_saradc;
import com.st.stellar.component.sr5e1_saradc.Sr5e1_saradcFactory;
import com.st.stellar.component.sr5e1_saradc.Sr5e1_saradcPackage.Literals;
import com.st.stellar.component.sr5e1_saradc.channel_field;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.command.CommandStack;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.edit.command.RemoveCommand;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.ViewerNotification;
import org.eclipse.swt.widgets.Display;
import org.junit.Before;
import org.junit.Test;

/** The providers joined as the editor joins them, with a listener recording what the views are told. */
public class ProvidersTest {
	/**
	 * JUnit makes a new instance per test, so these fields and the model start fresh each time.
	 */
	private final Sr5e1_saradcFactory model = Sr5e1_saradcFactory.eINSTANCE;
	private final ComposedAdapterFactory factory = new ComposedAdapterFactory(new MySr5e1_saradcItemProviderAdapterFactory());
	private final AdapterFactoryEditingDomain domain = new AdapterFactoryEditingDomain(factory, new BasicCommandStack());
	private final List<ViewerNotification> notifications = new ArrayList<ViewerNotification>();
	private final Sr5e1_saradc component = model.createSr5e1_saradc();
	private final Configuration configuration = model.createConfiguration();
	private channel_field r1, r2, i1;

	@Before
	public void setUp() {
		configuration.eSet(Literals.CONFIGURATION__NAME, "adc");
		r1 = channel(configuration.getRegular_channels(), 1);
		r2 = channel(configuration.getRegular_channels(), 2);
		i1 = channel(configuration.getInjected_channels(), 3);
		component.getConfigurations().add(configuration);
		// Adapting every object up front attaches its provider, so later changes to any of them
		// can reach the listener.
		List.of(component, configuration, r1, r2, i1).forEach(this::provider);
		// Added last so setup changes go unrecorded; the size check fails a test that keeps
		// re-notifying instead of letting it loop.
		factory.addListener(notification -> {
			notifications.add((ViewerNotification)notification);
			assertTrue("endless re-notification", notifications.size() < 100);
		});
	}

	private channel_field channel(EList<channel_field> channels, int ch) {
		channel_field channel = model.createchannel_field();
		channel.eSet(Literals.CHANNEL_FIELD__CH, ch);
		channels.add(channel);
		return channel;
	}

	private IItemLabelProvider provider(Object object) {
		return (IItemLabelProvider)factory.adapt(object, IItemLabelProvider.class);
	}

	private long labelUpdates(Object element) {
		return notifications.stream().filter(n -> n.getElement() == element && n.isLabelUpdate()).count();
	}

	private void assertLabelUpdates(long expected, Object... elements) {
		for (Object element : elements) assertEquals(expected, labelUpdates(element));
	}

	private boolean revalidated() {
		// True once a SET of the configuration's name to the value it already holds, "adc", has
		// been recorded.
		return notifications.stream().anyMatch(n -> n.getNotifier() == configuration && n.getEventType() == Notification.SET
				&& n.getFeature() == Literals.CONFIGURATION__NAME && "adc".equals(n.getNewValue()));
	}

	// MySr5e1_saradcItemProviderAdapterFactory

	@Test
	public void factoryAdaptsEachTypeToOneCustomProvider() {
		assertEquals(MySr5e1_saradcItemProvider.class, provider(component).getClass());
		assertEquals(MyConfigurationItemProvider.class, provider(configuration).getClass());
		assertEquals(Mychannel_fieldItemProvider.class, provider(r1).getClass());
		// The same instance serves channels of different lists and an unrelated configuration: one
		// provider per type.
		assertSame(provider(r1), provider(i1));
		assertSame(provider(configuration), provider(model.createConfiguration()));
	}

	// MyConfigurationItemProvider

	@Test
	public void iconShowsContainerAndEnabledState() {
		Configuration loose = model.createConfiguration();
		// A configuration with no container expects the class icon; a contained one follows its
		// flag, Disabled until enabled.
		assertTrue(provider(loose).getImage(loose).toString().endsWith("/Configuration.png"));
		assertTrue(provider(configuration).getImage(configuration).toString().endsWith("/Disabled.png"));
		configuration.eSet(Literals.CONFIGURATION__ENABLED, true);
		assertTrue(provider(configuration).getImage(configuration).toString().endsWith("/Enabled.png"));
	}

	@Test
	public void channelListChangesRefreshChannelAndComponentLabels() {
		// Swapping the two regular channels expects one label update for each channel of both
		// lists and for the component.
		configuration.getRegular_channels().move(0, 1);
		assertLabelUpdates(1, r1, r2, i1, component);
		notifications.clear();
		// Adding to the other list expects the same, the new channel included, and a rename then
		// touches no channel.
		channel_field i2 = channel(configuration.getInjected_channels(), 4);
		assertLabelUpdates(1, r1, r2, i1, i2, component);
		notifications.clear();
		configuration.eSet(Literals.CONFIGURATION__NAME, "other");
		assertLabelUpdates(0, r1, r2, i1, i2);
	}

	@Test
	public void removesRegularAndInjectedChannelsWithOneCommand() {
		CommandStack stack = domain.getCommandStack();
		// A null feature with a selection mixing both lists out of order; undo must restore each
		// list's own order.
		stack.execute(RemoveCommand.create(domain, configuration, null, List.of(r1, i1, r2)));
		assertTrue(configuration.getRegular_channels().isEmpty() && configuration.getInjected_channels().isEmpty());
		stack.undo();
		assertEquals(List.of(r1, r2), configuration.getRegular_channels());
		assertEquals(List.of(i1), configuration.getInjected_channels());
		stack.redo();
		assertTrue(configuration.getRegular_channels().isEmpty() && configuration.getInjected_channels().isEmpty());
	}

	@Test
	public void refusesEmptyOrForeignSelection() {
		// Held by another configuration, so this selection includes a channel not owned here.
		channel_field foreign = channel(model.createConfiguration().getRegular_channels(), 5);
		for (List<channel_field> selection : List.of(List.<channel_field>of(), List.of(r1, foreign))) {
			assertFalse(RemoveCommand.create(domain, configuration, null, selection).canExecute());
		}
		assertEquals(List.of(r1, r2), configuration.getRegular_channels());
		assertEquals(List.of(i1), configuration.getInjected_channels());
	}

	// Mychannel_fieldItemProvider

	@Test
	public void chChangeRevalidatesTheConfigurationOnce() {
		// A ch change expects the name re-set to its value, two label updates for the channel and
		// configuration, and one for each other object.
		r1.eSet(Literals.CHANNEL_FIELD__CH, 7);
		assertTrue(revalidated());
		assertLabelUpdates(2, r1, configuration);
		assertLabelUpdates(1, r2, i1, component);
	}

	@Test
	public void onTheUiThreadRevalidationWaitsForTheEventLoop() {
		// With a Display on this thread the revalidation waits, so it is absent right after the
		// change.
		Display display = new Display();
		try {
			r1.eSet(Literals.CHANNEL_FIELD__CH, 7);
			assertFalse(revalidated());
			// readAndDispatch returns false once no events remain, so this drains the queue.
			while (display.readAndDispatch()) {
			}
			assertTrue(revalidated());
		} finally {
			// Disposed in finally so a failed assertion leaves no Display for later tests.
			display.dispose();
		}
	}
}
