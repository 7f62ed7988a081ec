/*
 * Refreshes the views when a channel's feature 0 changes: the owning Configuration is re-labelled,
 * and so is a Sr5e1_saradc above it. A follow-up pass then re-fires SET notifications for the
 * Configuration name and for feature 0 of each regular and injected channel. That pass is queued
 * on the SWT UI thread when one is current, and otherwise runs at once. A thread-local flag stays
 * raised during the pass, so the notifications it fires do not start another pass.
 */
package com.st.stellar.component.sr5e1_saradc.provider;

import com.st.stellar.component.sr5e1_saradc.Configuration;
import com.st.stellar.component.sr5e1_saradc.Sr5e1_saradcPackage;
import com.st.stellar.component.sr5e1_saradc.Sr5e1_saradc;
import com.st.stellar.component.sr5e1_saradc.channel_field;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.edit.provider.ViewerNotification;
import org.eclipse.swt.widgets.Display;

public class Mychannel_fieldItemProvider extends channel_fieldItemProvider {
	/**
	 * The flag is per thread and shared by all instances of this provider; it is true only while
	 * notifyConfigurationValidation runs on this thread.
	 */
	private static final ThreadLocal<Boolean> NOTIFYING = ThreadLocal.withInitial(() -> Boolean.FALSE);

	public Mychannel_fieldItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}
	
	@Override
	public void notifyChanged(Notification notification) {
		super.notifyChanged(notification);
		// This check comes after super, so the re-fired notifications still refresh labels but
		// stop here instead of queuing a new pass, which would otherwise repeat without end.
		if (NOTIFYING.get()) {
			return;
		}
		if (notification.getNotifier() instanceof channel_field) {	
			
			channel_field ch = (channel_field)notification.getNotifier();
            switch (notification.getFeatureID(channel_field.class)) {
                case 0:
                    // A channel outside a Configuration gets only the inherited handling.
                    if (ch.eContainer() instanceof Configuration) {
                        Configuration configuration = (Configuration)ch.eContainer();
                        notifyConfigurationValidationAsync(configuration);
                        fireNotifyChanged(new ViewerNotification(notification, configuration, false, true));
                        if(configuration.eContainer() instanceof Sr5e1_saradc) {
                        	fireNotifyChanged(new ViewerNotification(notification, configuration.eContainer(), false, true));
                        }
                    }
                default:
                    break;
            }
		}
	}
	
	 private void notifyConfigurationValidationAsync(Configuration configuration) {
	        Display display = Display.getCurrent();
	        // asyncExec defers the pass until the current event finishes on the UI thread; the
	        // fallback runs it synchronously on the calling thread.
	        if (display != null && !display.isDisposed()) {
	            display.asyncExec(() -> notifyConfigurationValidation(configuration));
	        } else {
	            // Fallback: no UI thread available, just do it now
	            notifyConfigurationValidation(configuration);
	        }
	    }

	    private void notifyConfigurationValidation(Configuration configuration) {
	        if (configuration instanceof InternalEObject) {
	            InternalEObject internalConfiguration = (InternalEObject) configuration;

	            // The flag is set before the first eNotify, because eNotify delivers synchronously
	            // to the adapters on this same thread, this provider among them.
	            NOTIFYING.set(true);
	            try {
	                // Old value null and new value the current name, so listeners see a SET even
	                // though nothing changed.
	                internalConfiguration.eNotify(new ENotificationImpl(
	                        internalConfiguration,
	                        Notification.SET,
	                        Sr5e1_saradcPackage.Literals.CONFIGURATION__NAME,
	                        null,
	                        configuration.getName(),
	                        true));
	                
	                for(channel_field cf:configuration.getRegular_channels()) {
	                	if (cf instanceof InternalEObject) {
	                		InternalEObject internalCf = (InternalEObject) cf;
	                		internalCf.eNotify(new ENotificationImpl(
	                				internalCf,
	                                Notification.SET,
	                                0,
	                                null,
	                                cf.getCh(),
	                                true));
	                	}
	                }
	                
	                for(channel_field cf:configuration.getInjected_channels()) {
	                	if (cf instanceof InternalEObject) {
	                		InternalEObject internalCf = (InternalEObject) cf;
	                		internalCf.eNotify(new ENotificationImpl(
	                				internalCf,
	                                Notification.SET,
	                                0,
	                                null,
	                                cf.getCh(),
	                                true));
	                	}
	                }
	            } finally {
	                // Reset in finally so an exception from an adapter cannot leave the flag set
	                // and silence later changes on this thread.
	                NOTIFYING.set(false);
	            }
	        }
	    }
}
