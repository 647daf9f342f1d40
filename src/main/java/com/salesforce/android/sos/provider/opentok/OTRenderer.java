/*
 * Bridges OpenTok's BaseVideoRenderer to the app's AVRenderer by delegating rendering work to a
 * RenderController. Incoming OpenTok frames are wrapped in OTFrame before they reach the
 * controller, and OpenTok style strings become integer scale styles. View, pause, resume and flip
 * updates go straight through, and the static helpers convert between the two scale-style forms.
 */
package com.salesforce.android.sos.provider.opentok;

import android.view.View;

import com.opentok.android.BaseVideoRenderer;
import com.salesforce.android.sos.provider.AVRenderer;
import com.salesforce.android.sos.util.Size;

import java.nio.ByteBuffer;

class OTRenderer extends BaseVideoRenderer implements AVRenderer {
    private final RenderController mAVRenderController;

    OTRenderer(final RenderController controller) {
        if (controller == null) {
            throw new NullPointerException("mAVRenderController");
        }
        mAVRenderController = controller;
    }

//
// BaseVideoRenderer
//

    @Override
    public void onFrame(final BaseVideoRenderer.Frame frame) {
        mAVRenderController.onFrame(new OTFrame(frame));
    }

    @Override
    public void setStyle(final String style, final String value) {
        // Only the style value is examined; the style name argument is ignored, so any setStyle
        // call changes the scale style.
        mAVRenderController.setScaleStyle(fromOpenTokVideoScaleStyle(value));
    }

//
// AVRenderer
//

    @Override
    public void onVideoPropertiesChanged(final boolean flipX) {
        mAVRenderController.onVideoPropertiesChanged(flipX);
    }

    @Override
    public View getView() {
        return mAVRenderController.getView();
    }

    @Override
    public void onPause() {
        mAVRenderController.onPause();
    }

    @Override
    public void onResume() {
        mAVRenderController.onResume();
    }

    /**
     * "STYLE_VIDEO_FIT" gives 2, while "STYLE_VIDEO_FILL" and any other string give 1.
     */
    public static int fromOpenTokVideoScaleStyle(final String style) {
        switch (style) {
            case "STYLE_VIDEO_FIT":
                return 2;
            case "STYLE_VIDEO_FILL":
            default:
                return 1;
        }
    }

    /**
     * Inverse of fromOpenTokVideoScaleStyle: 2 gives the fit string, and 1 or any other number,
     * such as 0, gives the fill string.
     */
    public static String toOpenTokVideoScaleStyle(final int style) {
        switch (style) {
            default:
            case 1:
                return "STYLE_VIDEO_FILL";
            case 2:
                return "STYLE_VIDEO_FIT";
        }
    }

//
// OTFrame
//

    public static class OTFrame implements AVRenderer.Frame {
        /**
         * The OpenTok frame whose buffer, size and mirroring are exposed; recycle is passed
         * through to this frame's own recycle.
         */
        private final BaseVideoRenderer.Frame mFrame;

        OTFrame(final BaseVideoRenderer.Frame frame) {
            if (frame == null) {
                throw new NullPointerException("mFrame");
            }
            mFrame = frame;
        }

        @Override
        public void recycle() {
            mFrame.recycle();
        }

        @Override
        public ByteBuffer getBuffer() {
            return mFrame.getBuffer();
        }

        @Override
        public Size getSize() {
            return Size.create(mFrame.getWidth(), mFrame.getHeight());
        }

        @Override
        public boolean isMirroredX() {
            return mFrame.isMirroredX();
        }
    }
}
