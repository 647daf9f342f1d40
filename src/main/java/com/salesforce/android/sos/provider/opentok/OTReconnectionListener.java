/*
 * Passes the OpenTok session's reconnecting and reconnected notices to an
 * AVSession.ReconnectionListener, each time turning the Session into its wrapper through
 * OTProvider. A null listener or provider throws NullPointerException at construction, with the
 * field name as the message.
 */
package com.salesforce.android.sos.provider.opentok;

import com.opentok.android.Session;
import com.salesforce.android.sos.provider.AVSession;

class OTReconnectionListener implements Session.ReconnectionListener {
    private final AVSession.ReconnectionListener mListener;
    private final OTProvider mProvider;

    OTReconnectionListener(final AVSession.ReconnectionListener listener, OTProvider provider) {
        if (listener == null) {
            throw new NullPointerException("mListener");
        }
        if (provider == null) {
            throw new NullPointerException("mProvider");
        }
        mListener = listener;
        mProvider = provider;
    }

    @Override
    public void onReconnecting(final Session session) {
        mListener.onReconnecting(mProvider.wrapper(session));
    }

    @Override
    public void onReconnected(final Session session) {
        mListener.onReconnected(mProvider.wrapper(session));
    }
}
