/*
 * Adapts OpenTok subscriber video callbacks to the app's AVSubscriber.VideoListener, converting
 * each SubscriberKit into the provider's own subscriber type through OTProvider.wrapper before
 * forwarding. Only the enabled and disabled events pass through, with their reason string
 * unchanged; the data-received and disable-warning callbacks are dropped.
 */
package com.salesforce.android.sos.provider.opentok;

import com.opentok.android.SubscriberKit;
import com.salesforce.android.sos.provider.AVSubscriber;

class OTVideoListener implements SubscriberKit.VideoListener {

    private final AVSubscriber.VideoListener mListener;
    private final OTProvider mProvider;

    /**
     * Both arguments are required, so a null fails here with a NullPointerException rather than at
     * the first callback.
     */
    OTVideoListener(AVSubscriber.VideoListener listener, OTProvider provider) {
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
    public void onVideoDataReceived(SubscriberKit wrapped) {
        // Not forwarded to the AV listener
    }

    @Override
    public void onVideoDisabled(SubscriberKit wrapped, String reason) {
        mListener.onVideoDisabled(mProvider.wrapper(wrapped), reason);
    }

    @Override
    public void onVideoDisableWarning(SubscriberKit wrapped) {
        // Not forwarded to the AV listener
    }

    @Override
    public void onVideoDisableWarningLifted(SubscriberKit wrapped) {
        // Not forwarded to the AV listener
    }

    @Override
    public void onVideoEnabled(SubscriberKit wrapped, String reason) {
        mListener.onVideoEnabled(mProvider.wrapper(wrapped), reason);
    }

}
