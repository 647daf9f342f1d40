/*
 * Bridges OpenTok's BaseVideoCapturer to the app's AVCapturer. Lifecycle calls (init, start, stop,
 * destroy, started state, pause, resume) are delegated to a CaptureController. Frames go the other
 * way: the two provide methods translate the app format code and unpack the Size, then hand the
 * frame to the BaseVideoCapturer overloads of the same name. OTCaptureSettings wraps an OpenTok
 * CaptureSettings so the controller can read and write format, size, fps and delay through the
 * AVCapturer interface, and getCaptureSettings unwraps it again for OpenTok.
 */
package com.salesforce.android.sos.provider.opentok;

import com.opentok.android.BaseVideoCapturer;
import com.salesforce.android.sos.provider.AVCapturer;
import com.salesforce.android.sos.util.Size;

class OTCapturer extends BaseVideoCapturer implements AVCapturer {
    private final CaptureController mCaptureController;

    OTCapturer(final CaptureController captureController) {
        if (captureController == null) {
            throw new NullPointerException("mCaptureController");
        }
        mCaptureController = captureController;
    }

//
// BaseVideoCapturer
//

    @Override
    public void init() {
        mCaptureController.init();
    }

    @Override
    public int startCapture() {
        return mCaptureController.startCapture();
    }

    @Override
    public int stopCapture() {
        return mCaptureController.stopCapture();
    }

    @Override
    public void destroy() {
        mCaptureController.destroy();
    }

    @Override
    public boolean isCaptureStarted() {
        return mCaptureController.isCaptureStarted();
    }

    @Override
    public BaseVideoCapturer.CaptureSettings getCaptureSettings() {
        // Only settings built as OTCaptureSettings can be handed back to OpenTok; any other
        // implementation, or a null result, makes this return null.
        if (mCaptureController.getCaptureSettings() instanceof OTCaptureSettings) {
            return ((OTCaptureSettings) mCaptureController.getCaptureSettings()).toOpenTokCaptureSettings();
        }
        else {
            return null;
        }
    }

//
// AVCapturer
//

    @Override
    public void onPause() {
        mCaptureController.onPause();
    }

    @Override
    public void onResume() {
        mCaptureController.onResume();
    }

    @Override
    public void provideByteArrayFrame(final byte[] data, final int mFormat, final Size size, final int rotation, final boolean flipX) {
        // This resolves to the inherited six-argument overload, not a recursive call, because its
        // argument types differ: an int format and separate width and height ints.
        provideByteArrayFrame(data, toOpenTokFormat(mFormat), size.getWidth(), size.getHeight(), rotation, flipX);
    }

    @Override
    public void provideIntArrayFrame(final int[] data, final int mFormat, final Size size, final int rotation, final boolean flipX) {
        provideIntArrayFrame(data, toOpenTokFormat(mFormat), size.getWidth(), size.getHeight(), rotation, flipX);
    }

    /**
     * Maps a format code: 1 stays 1, and every other value, such as 0 or 3, becomes 2.
     */
    public static int fromOpenTokFormat(final int mFormat) {
        if (mFormat != 1) {
            return 2;
        }
        return 1;
    }

    /**
     * Uses the same mapping as fromOpenTokFormat, so after setFormat(3) a call to getFormat
     * returns 2, while setFormat(1) reads back as 1.
     */
    public static int toOpenTokFormat(final int mFormat) {
        if (mFormat != 1) {
            return 2;
        }
        return 1;
    }

    //
// OTCaptureSettings
//

    public static class OTCaptureSettings implements AVCapturer.CaptureSettings {
        /**
         * Backing OpenTok settings object. The setters write straight into it, and
         * toOpenTokCaptureSettings returns this same instance, so later changes are visible
         * wherever it has been handed out.
         */
        private final BaseVideoCapturer.CaptureSettings mCaptureSettings;

        public OTCaptureSettings() {
            mCaptureSettings = new BaseVideoCapturer.CaptureSettings();
        }

        public BaseVideoCapturer.CaptureSettings toOpenTokCaptureSettings() {
            return mCaptureSettings;
        }

        @Override
        public int getFormat() {
            return fromOpenTokFormat(mCaptureSettings.format);
        }

        @Override
        public void setFormat(final int format) {
            mCaptureSettings.format = toOpenTokFormat(format);
        }

        @Override
        public Size getSize() {
            return Size.create(mCaptureSettings.width, mCaptureSettings.height);
        }

        @Override
        public void setSize(final Size size) {
            // Width and height are stored separately, so getSize builds a new Size from them on
            // each call.
            mCaptureSettings.width = size.getWidth();
            mCaptureSettings.height = size.getHeight();
        }

        @Override
        public int getFps() {
            return mCaptureSettings.fps;
        }

        @Override
        public void setFps(final int fps) {
            mCaptureSettings.fps = fps;
        }

        @Override
        public int getExpectedDelay() {
            return mCaptureSettings.expectedDelay;
        }

        @Override
        public void setExpectedDelay(final int expectedDelay) {
            mCaptureSettings.expectedDelay = expectedDelay;
        }
    }
}
