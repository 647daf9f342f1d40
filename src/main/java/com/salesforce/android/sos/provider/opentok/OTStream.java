/*
 * Wraps an OpenTok Stream as an AVStream, exposing its id, its name and its video size, which is
 * combined from the separate width and height into a Size. getOpenTokStream gives package code the
 * original stream back.
 */
package com.salesforce.android.sos.provider.opentok;

import com.opentok.android.Stream;
import com.salesforce.android.sos.provider.AVStream;
import com.salesforce.android.sos.util.Size;

class OTStream implements AVStream {
    private final Stream mStream;

    OTStream(final Stream stream) {
        if (stream == null) {
            throw new NullPointerException("mStream");
        }
        mStream = stream;
    }

    Stream getOpenTokStream() {
        return mStream;
    }

    @Override
    public String getStreamId() {
        return mStream.getStreamId();
    }

    @Override
    public String getName() {
        return mStream.getName();
    }

    @Override
    public Size getVideoSize() {
        return Size.create(mStream.getVideoWidth(), mStream.getVideoHeight());
    }
}
