/*
 * Relays OpenTok publisher callbacks to an AVPublisher.PublisherListener. Stream creation and
 * destruction pass the wrapped publisher and stream, obtained from OTProvider. Errors wrap only
 * the publisher and pass the OpentokError object as is, so listeners receive the OpenTok error
 * type directly.
 */
package com.salesforce.android.sos.provider.opentok;

import com.opentok.android.OpentokError;
import com.opentok.android.PublisherKit;
import com.opentok.android.Stream;
import com.salesforce.android.sos.provider.AVPublisher;

class OTPublisherListener implements PublisherKit.PublisherListener {
    private final AVPublisher.PublisherListener mListener;
    private final OTProvider mProvider;

    /**
     * Both arguments are checked here, so a missing listener or provider fails at construction and
     * not inside a later callback.
     */
    OTPublisherListener(final AVPublisher.PublisherListener listener, final OTProvider provider) {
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
    public void onStreamCreated(final PublisherKit publisher, final Stream stream) {
        mListener.onStreamCreated(mProvider.wrapper(publisher), mProvider.wrapper(stream));
    }

    @Override
    public void onStreamDestroyed(final PublisherKit publisher, final Stream stream) {
        mListener.onStreamDestroyed(mProvider.wrapper(publisher), mProvider.wrapper(stream));
    }

    @Override
    public void onError(final PublisherKit publisher, final OpentokError error) {
        mListener.onError(mProvider.wrapper(publisher), error);
    }
}
