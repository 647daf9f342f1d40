/*
 * Adapts OpenTok session lifecycle callbacks (connected, disconnected, stream received, stream
 * dropped, error) to an AVSession.SessionListener. Each callback wraps the Session, and the Stream
 * where there is one, through OTProvider, so listeners see app-level types. OpentokError is the
 * exception and is passed as is. A null listener or provider fails at construction.
 */
package com.salesforce.android.sos.provider.opentok;

import com.opentok.android.OpentokError;
import com.opentok.android.Session;
import com.opentok.android.Stream;
import com.salesforce.android.sos.provider.AVSession;

class OTSessionListener implements Session.SessionListener {
    private final AVSession.SessionListener mListener;
    private final OTProvider mProvider;

    OTSessionListener(final AVSession.SessionListener listener, final OTProvider provider) {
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
    public void onConnected(final Session session) {
        mListener.onConnected(mProvider.wrapper(session));
    }

    @Override
    public void onDisconnected(final Session session) {
        mListener.onDisconnected(mProvider.wrapper(session));
    }

    @Override
    public void onStreamReceived(final Session session, final Stream stream) {
        // Stream arrivals and drops come through here, separately from the property changes that
        // OTStreamListener handles.
        mListener.onStreamReceived(mProvider.wrapper(session), mProvider.wrapper(stream));
    }

    @Override
    public void onStreamDropped(final Session session, Stream stream) {
        mListener.onStreamDropped(mProvider.wrapper(session), mProvider.wrapper(stream));
    }

    @Override
    public void onError(final Session session, final OpentokError error) {
        mListener.onError(mProvider.wrapper(session), error);
    }
}
