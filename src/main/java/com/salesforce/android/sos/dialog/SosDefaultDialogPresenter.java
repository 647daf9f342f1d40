/*
 * Shows, updates and dismisses the SOS dialog fragments of one activity, finding each fragment by
 * a tag built from its dialog Type. Every public method starts with findFragment and returns
 * quietly, with a trace log, when the lookup makes the action pointless. show chooses the fragment
 * class by Type and commits it at once, so the next lookup already sees it.
 */
package com.salesforce.android.sos.dialog;

import android.app.Activity;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;

/**
 * {@link SosDefaultDialogPresenter} provides a simple way to track and manage multiple
 * {@link SosDialogFragment}s. We keep all of the state inside of the FragmentManager, and
 * recover it when requested.
 */
class SosDefaultDialogPresenter implements SosDialogPresenter {
    /**
     * One shared instance. The class has no instance fields, so the same object can serve any
     * number of activities.
     */
    public static final SosDefaultDialogPresenter DEFAULT_PRESENTER = new SosDefaultDialogPresenter();

    private final static ServiceLogger log = ServiceLogging.getLogger(SosDefaultDialogPresenter.class);

    @Override
    public void show(Type type, Activity hostingActivity, OnSelectionListener listener) {
        log.trace("Showing {} on {}", type, hostingActivity.getClass().getSimpleName());

        // At most one dialog per Type per activity. A second show for a Type already present is
        // ignored, and the listener passed on that call is not attached.
        final SosDialogFragment foundFragment = findFragment(type, hostingActivity);
        if (foundFragment != null) {
            log.trace("{} is already shown on {}. Ignoring.", type, hostingActivity.getClass().getSimpleName());
            return;
        }

        SosDialogFragment fragment;
        // RECONNECT_PROMPT and NETWORK_TEST each get their own fragment class; every other Type
        // falls to SosSimpleDialogFragment, which is given the Type.
        switch (type) {
            case RECONNECT_PROMPT:
                fragment = SosReconnectDialogFragment.newInstance(listener);
                break;
            case NETWORK_TEST:
                fragment = SosNetworkCheckDialogFragment.newInstance(listener);
                break;
            default:
                fragment = SosSimpleDialogFragment.newInstance(type, listener);
                break;
        }

        fragment.show(hostingActivity.getFragmentManager(), fragmentTag(type));
        // Runs the commit now rather than later on the main loop. This lets findFragment see the
        // new fragment immediately, so a repeated show right after is caught as a duplicate.
        hostingActivity.getFragmentManager().executePendingTransactions();
    }

    @Override
    public void setMessage(Type type, Activity hostingActivity, int messageId) {
        // The resource id is resolved here for the log line and again below for the fragment. An
        // unknown id makes getString throw Resources.NotFoundException before any lookup happens.
        final String address = hostingActivity.getResources().getString(messageId);
        log.trace("Setting Message for {} on {} to {}", type, hostingActivity.getClass().getSimpleName(), address);

        final SosDialogFragment foundFragment = findFragment(type, hostingActivity);
        if (foundFragment == null) {
            log.trace("{} not found on {}", type, hostingActivity.getClass().getSimpleName());
            return;
        }

        foundFragment.setMessage(hostingActivity.getResources().getString(messageId));
    }

    @Override
    public void dismiss(Type type, Activity hostingActivity) {
        log.trace("Dismissing {} on {}", type, hostingActivity.getClass().getSimpleName());

        final SosDialogFragment foundFragment = findFragment(type, hostingActivity);
        if (foundFragment == null) {
            log.trace("{} not found on {}", type, hostingActivity.getClass().getSimpleName());
            return;
        }

        foundFragment.dismiss();
        // Forces the removal through immediately, so a following show for the same Type does not
        // find the old fragment and skip itself.
        hostingActivity.getFragmentManager().executePendingTransactions();
    }

    @Override
    public void dismissAll(Activity hostingActivity) {
        // Calls dismiss for every Type; a Type with no fragment only produces a trace log.
        for (Type type : Type.values()) {
            dismiss(type, hostingActivity);
        }
    }

    private SosDialogFragment findFragment(Type type, Activity hostingActivity) {
        // Returns null when no fragment holds the tag. The cast assumes that anything stored under
        // this tag is a SosDialogFragment.
        return (SosDialogFragment) hostingActivity.getFragmentManager().findFragmentByTag(fragmentTag(type));
    }

    private String fragmentTag(Type type) {
        // Example: Type NETWORK_TEST gives
        // "com.salesforce.android.sos.dialog.SosDialogFragment:NETWORK_TEST", so each Type gets a
        // tag distinct from every other Type.
        return SosDialogFragment.class.getName() + ":" + type.name();
    }
}
