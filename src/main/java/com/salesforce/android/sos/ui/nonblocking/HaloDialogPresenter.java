/*
 * Routes session dialogs to the halo UI instead of drawing them itself. Each SosDialogPresenter
 * call looks up the current Agent through the static Agent.getAgent() and forwards the same
 * arguments. The presenter holds no instance state, so the shared DEFAULT_PRESENTER can serve
 * every caller. When no Agent exists, show, setMessage and dismiss log a warning and return, while
 * dismissAll does nothing.
 */
package com.salesforce.android.sos.ui.nonblocking;

import android.app.Activity;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.dialog.SosDialogPresenter;
import com.salesforce.android.sos.ui.nonblocking.views.Agent;

public class HaloDialogPresenter implements SosDialogPresenter {
    private static final ServiceLogger log = ServiceLogging.getLogger(HaloDialogPresenter.class);

    public static final HaloDialogPresenter DEFAULT_PRESENTER = new HaloDialogPresenter();

    @Override
    public void show(final Type type, final Activity activity, final OnSelectionListener listener) {
        log.debug("-+-> Show {} message: {}", type.name(), type.getMessage(activity));
        Agent agent = Agent.getAgent();
        if (agent == null) {
            log.warn("Expected agent UI to exist when attempting to show dialog {}", type.name());
            return;
        }
        agent.show(type, activity, listener);
    }

    @Override
    public void setMessage(final Type type, final Activity activity, final int newMessageId) {
        log.debug("-+-> Set {} message: {}", type.name(), type.getMessage(activity));
        Agent agent = Agent.getAgent();
        if (agent == null) {
            log.warn("Expected agent UI to exist when attempting to set dialog message {}", type.name());
            return;
        }
        agent.setMessage(type, activity, newMessageId);
    }

    @Override
    public void dismiss(final Type type, final Activity activity) {
        log.debug("-+-> Dismiss {} message: {}", type.name(), type.getMessage(activity));
        Agent agent = Agent.getAgent();
        if (agent == null) {
            log.warn("Expected agent UI to exist when attempting to dismiss dialog {}", type.name());
            return;
        }
        agent.dismiss(type, activity);
    }

    @Override
    public void dismissAll(Activity activity) {
        Agent agent = Agent.getAgent();
        if (agent != null) {
            agent.dismissAll(activity);
        }
    }
}
