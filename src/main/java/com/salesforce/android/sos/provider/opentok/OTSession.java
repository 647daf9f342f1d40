/*
 * Presents an OpenTok Session through the app's AVSession interface. Listener setters wrap each
 * app listener in its OpenTok adapter through OTProvider, and the connection coming out is wrapped
 * the same way. Publish, subscribe and targeted signals go the other direction, downcasting the
 * app objects to their OpenTok wrappers to reach the underlying kit or connection. Connect,
 * disconnect, pause, resume, broadcast signals and the session reference pass straight through.
 */
package com.salesforce.android.sos.provider.opentok;

import com.opentok.android.Session;
import com.salesforce.android.sos.provider.AVConnection;
import com.salesforce.android.sos.provider.AVPublisher;
import com.salesforce.android.sos.provider.AVSession;
import com.salesforce.android.sos.provider.AVSubscriber;

class OTSession implements AVSession {
    private final Session mSession;
    private final OTProvider mProvider;

    OTSession(final Session session, final OTProvider provider) {
        if (session == null) {
            throw new NullPointerException("mSession");
        }
        if (provider == null) {
            throw new NullPointerException("mProvider");
        }
        mSession = session;
        mProvider = provider;
    }

//
// AVSession
//

    @Override
    public void setSessionListener(final SessionListener listener) {
        mSession.setSessionListener(mProvider.wrapper(listener));
    }

    @Override
    public void setConnectionListener(final ConnectionListener listener) {
        mSession.setConnectionListener(mProvider.wrapper(listener));
    }

    @Override
    public void setReconnectionListener(final ReconnectionListener listener) {
        mSession.setReconnectionListener(mProvider.wrapper(listener));
    }

    @Override
    public void setSignalListener(final SignalListener listener) {
        mSession.setSignalListener(mProvider.wrapper(listener));
    }

    @Override
    public void setStreamListener(final StreamListener listener) {
        // The app's stream listener is installed as OpenTok's stream-properties listener, so it
        // hears audio, video and dimension changes. Stream arrival and drop go to the session
        // listener instead.
        mSession.setStreamPropertiesListener(mProvider.wrapper(listener));
    }

    @Override
    public void publish(final AVPublisher publisher) {
        // Only OTPublisher instances are accepted here; any other AVPublisher implementation
        // throws ClassCastException. The subscriber and connection casts below follow the same
        // rule.
        mSession.publish(((OTPublisher) publisher).getPublisherKit());
    }

    @Override
    public void unpublish(final AVPublisher publisher) {
        mSession.unpublish(((OTPublisher) publisher).getPublisherKit());
    }

    @Override
    public void subscribe(final AVSubscriber subscriber) {
        mSession.subscribe(((OTSubscriber) subscriber).getSubscriberKit());
    }

    @Override
    public void unsubscribe(final AVSubscriber subscriber) {
        mSession.unsubscribe(((OTSubscriber) subscriber).getSubscriberKit());
    }

    @Override
    public AVConnection getConnection() {
        return mProvider.wrapper(mSession.getConnection());
    }

    @Override
    public void sendSignal(final String signal, final String jsonData) {
        mSession.sendSignal(signal, jsonData);
    }

    @Override
    public void sendSignal(final String signal, final String jsonData, AVConnection toConnection) {
        mSession.sendSignal(signal, jsonData, ((OTConnection) toConnection).getConnection());
    }

    @Override
    public void connect(String token) {
        mSession.connect(token);
    }

    @Override
    public void disconnect() {
        mSession.disconnect();
    }

    @Override
    public void pause() {
        mSession.onPause();
    }

    @Override
    public void resume() {
        mSession.onResume();
    }

    @Override
    public String getSessionReference() {
        // The session reference is whatever OpenTok's reportIssue returns.
        return mSession.reportIssue();
    }
}
