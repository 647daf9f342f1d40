/*
 * Adapts an OpenTok subscriber audio-level callback to the app's AVSubscriber.AudioLevelListener.
 * It turns the SubscriberKit into its wrapper through OTProvider and forwards the level unchanged.
 * Both collaborators are required, so a null listener or provider fails at construction rather
 * than at callback time.
 */
package com.salesforce.android.sos.provider.opentok;

import com.opentok.android.SubscriberKit;
import com.salesforce.android.sos.provider.AVSubscriber;

class OTAudioLevelListener implements SubscriberKit.AudioLevelListener {
    private final AVSubscriber.AudioLevelListener mListener;
    private final OTProvider mProvider;

    OTAudioLevelListener(final AVSubscriber.AudioLevelListener listener, final OTProvider provider) {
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
    public void onAudioLevelUpdated(final SubscriberKit subscriber, final float audioLevel) {
        mListener.onAudioLevelUpdated(mProvider.wrapper(subscriber), audioLevel);
    }
}
