/*
 * Presents an OpenTok SubscriberKit through the app's AVSubscriber interface. Listener setters
 * convert each app listener into its OpenTok adapter through OTProvider, and getStream and
 * getSession wrap the kit's stream and session the same way. View, style, audio subscription and
 * destroy pass straight through.
 */
package com.salesforce.android.sos.provider.opentok;

import android.view.View;

import com.opentok.android.SubscriberKit;
import com.salesforce.android.sos.provider.AVRenderer;
import com.salesforce.android.sos.provider.AVSession;
import com.salesforce.android.sos.provider.AVStream;
import com.salesforce.android.sos.provider.AVSubscriber;

class OTSubscriber implements AVSubscriber {
    private final SubscriberKit mSubscriberKit;
    private final OTProvider mProvider;

    OTSubscriber(final SubscriberKit subscriberKit, final OTProvider provider) {
        if (subscriberKit == null) {
            throw new NullPointerException("mSubscriberKit");
        }
        if (provider == null) {
            throw new NullPointerException("mProvider");
        }
        mSubscriberKit = subscriberKit;
        mProvider = provider;
    }

    /**
     * Package access lets OTSession unwrap the kit in order to subscribe or unsubscribe it.
     */
    SubscriberKit getSubscriberKit() {
        return mSubscriberKit;
    }

    @Override
    public void setSubscribeToAudio(final boolean audio) {
        mSubscriberKit.setSubscribeToAudio(audio);
    }

    @Override
    public void setRenderer(final AVRenderer renderer) {
        // The renderer must be an OTRenderer, which extends OpenTok's BaseVideoRenderer; any other
        // AVRenderer implementation throws ClassCastException.
        mSubscriberKit.setRenderer((OTRenderer) renderer);
    }

    @Override
    public void setSubscriberListener(final SubscriberListener listener) {
        mSubscriberKit.setSubscriberListener(mProvider.wrapper(listener));
    }

    @Override
    public void setAudioLevelListener(final AudioLevelListener listener) {
        mSubscriberKit.setAudioLevelListener(mProvider.wrapper(listener));
    }

    @Override
    public void setAudioStatsListener(final AudioStatsListener listener) {
        mSubscriberKit.setAudioStatsListener(mProvider.wrapper(listener));
    }

    @Override
    public void setVideoStatsListener(final VideoStatsListener listener) {
        mSubscriberKit.setVideoStatsListener(mProvider.wrapper(listener));
    }

    @Override
    public void setVideoListener(final VideoListener listener) {
        mSubscriberKit.setVideoListener(mProvider.wrapper(listener));
    }

    @Override
    public View getView() {
        return mSubscriberKit.getView();
    }

    /**
     * Unlike OTRenderer.setStyle, both the style name and the value reach OpenTok here.
     */
    @Override
    public void setStyle(final String style, final String value) {
        mSubscriberKit.setStyle(style, value);
    }

    @Override
    public AVStream getStream() {
        // The stream is looked up from the kit and wrapped anew on each call, so the result
        // follows the kit's current stream.
        return mProvider.wrapper(mSubscriberKit.getStream());
    }

    @Override
    public AVSession getSession() {
        return mProvider.wrapper(mSubscriberKit.getSession());
    }

    @Override
    public void destroy() {
        mSubscriberKit.destroy();
    }
}
