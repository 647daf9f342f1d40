/*
 * Forwards OpenTok signals to an AVSession.SignalListener after wrapping the receiving Session and
 * the sending Connection through OTProvider. The signal type and JSON payload strings pass through
 * unchanged.
 */
package com.salesforce.android.sos.provider.opentok;

import com.opentok.android.Connection;
import com.opentok.android.Session;
import com.salesforce.android.sos.provider.AVSession;

class OTSignalListener implements Session.SignalListener {
    private final AVSession.SignalListener mListener;
    private final OTProvider mProvider;

    OTSignalListener(final AVSession.SignalListener listener, final OTProvider provider) {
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
    public void onSignalReceived(final Session session, final String signal, final String json, final Connection from) {
        OTSession avSession = mProvider.wrapper(session);
        // The sender is wrapped as an OTConnection, the type that OTSession.sendSignal casts its
        // target to, so a listener can pass it back to reply to that peer.
        OTConnection avFrom = mProvider.wrapper(from);
        mListener.onSignalReceived(avSession, signal, json, avFrom);
    }
}
