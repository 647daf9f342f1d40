/*
 * Forwards OpenTok connection-created and connection-destroyed events to an
 * AVSession.ConnectionListener. On each callback it converts the Session and Connection arguments
 * to their wrappers through OTProvider. A null listener or provider is rejected in the
 * constructor.
 */
package com.salesforce.android.sos.provider.opentok;

import com.opentok.android.Connection;
import com.opentok.android.Session;
import com.salesforce.android.sos.provider.AVSession;

class OTConnectionListener implements Session.ConnectionListener {
    private final AVSession.ConnectionListener mListener;
    private final OTProvider mProvider;

    OTConnectionListener(final AVSession.ConnectionListener listener, final OTProvider provider) {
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
    public void onConnectionCreated(final Session session, final Connection connection) {
        // Both session and connection are wrapped per event, so identity of the wrappers across
        // events rests on OTProvider.wrapper.
        mListener.onConnectionCreated(mProvider.wrapper(session), mProvider.wrapper(connection));
    }

    @Override
    public void onConnectionDestroyed(final Session session, final Connection connection) {
        mListener.onConnectionDestroyed(mProvider.wrapper(session), mProvider.wrapper(connection));
    }
}
