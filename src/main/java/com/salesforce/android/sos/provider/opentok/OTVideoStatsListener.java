/*
 * Forwards OpenTok subscriber video statistics to the app's AVSubscriber.VideoStatsListener. It
 * wraps the subscriber through OTProvider and unpacks the stats object into its timestamp, packets
 * received, packets lost and bytes received.
 */
package com.salesforce.android.sos.provider.opentok;

import com.opentok.android.SubscriberKit;
import com.salesforce.android.sos.provider.AVSubscriber;

class OTVideoStatsListener implements SubscriberKit.VideoStatsListener{

    private final AVSubscriber.VideoStatsListener mListener;
    private final OTProvider mProvider;

    /**
     * A null listener or provider is rejected here, so the callback never dereferences a null
     * field.
     */
    OTVideoStatsListener(AVSubscriber.VideoStatsListener listener, OTProvider provider) {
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
    public void onVideoStats(SubscriberKit wrapped, SubscriberKit.SubscriberVideoStats stats) {
        mListener.onVideoStats(mProvider.wrapper(wrapped), stats.timeStamp, stats.videoPacketsReceived, stats.videoPacketsLost, stats.videoBytesReceived);
    }

}
