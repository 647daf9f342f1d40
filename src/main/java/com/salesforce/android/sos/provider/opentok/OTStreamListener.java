/*
 * Relays OpenTok stream property changes to an AVSession.StreamListener. For changes in audio
 * availability, video availability and video dimensions, it wraps the Session and Stream through
 * OTProvider and passes the flag or size on unchanged. OTSession installs it as the session's
 * stream-properties listener.
 */
package com.salesforce.android.sos.provider.opentok;

import com.opentok.android.Session;
import com.opentok.android.Stream;
import com.salesforce.android.sos.provider.AVSession;

class OTStreamListener implements Session.StreamPropertiesListener {
    private final AVSession.StreamListener mListener;
    private final OTProvider mProvider;

    OTStreamListener(final AVSession.StreamListener listener, final OTProvider provider) {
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
    public void onStreamHasAudioChanged(final Session session, final Stream stream, final boolean hasAudio) {
        OTSession otSession = mProvider.wrapper(session);
        OTStream otStream = mProvider.wrapper(stream);
        mListener.onStreamHasAudioChanged(otSession, otStream, hasAudio);
    }

    @Override
    public void onStreamHasVideoChanged(final Session session, final Stream stream, final boolean hasVideo) {
        OTSession otSession = mProvider.wrapper(session);
        OTStream otStream = mProvider.wrapper(stream);
        mListener.onStreamHasVideoChanged(otSession, otStream, hasVideo);
    }

    @Override
    public void onStreamVideoDimensionsChanged(final Session session, final Stream stream, final int width, final int height) {
        OTSession otSession = mProvider.wrapper(session);
        OTStream otStream = mProvider.wrapper(stream);
        // Width and height stay as separate ints here, unlike OTStream.getVideoSize, which packs
        // them into a Size.
        mListener.onStreamVideoDimensionsChanged(otSession, otStream, width, height);
    }

    /**
     * Video type changes are not forwarded; AVSession.StreamListener receives no callback for
     * them.
     */
    @Override
    public void onStreamVideoTypeChanged(Session session, Stream stream, Stream.StreamVideoType streamVideoType) {
        // no-op
    }
}
