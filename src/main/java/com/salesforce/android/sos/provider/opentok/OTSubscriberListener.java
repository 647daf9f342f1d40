/*
 * Adapts OpenTok subscriber callbacks to an AVSubscriber.SubscriberListener, wrapping the
 * SubscriberKit through OTProvider each time. Connected and disconnected carry only the wrapper,
 * while errors also pass the OpentokError unchanged. A null listener or provider is rejected at
 * construction, with the field name as the message.
 */
package com.salesforce.android.sos.provider.opentok;

import com.opentok.android.OpentokError;
import com.opentok.android.SubscriberKit;
import com.salesforce.android.sos.provider.AVSubscriber;

class OTSubscriberListener implements SubscriberKit.SubscriberListener {
    private final AVSubscriber.SubscriberListener mListener;
    private final OTProvider mProvider;

    OTSubscriberListener(final AVSubscriber.SubscriberListener listener, final OTProvider provider) {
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
    public void onConnected(final SubscriberKit subscriber) {
        mListener.onConnected(mProvider.wrapper(subscriber));
    }

    @Override
    public void onDisconnected(final SubscriberKit subscriber) {
        mListener.onDisconnected(mProvider.wrapper(subscriber));
    }

    @Override
    public void onError(final SubscriberKit subscriber, final OpentokError error) {
        mListener.onError(mProvider.wrapper(subscriber), error);
    }
}
