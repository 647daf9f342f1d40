package com.salesforce.android.sos.camera;

import android.hardware.Camera;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.api.SosShareType;
import com.salesforce.android.sos.capturer.CaptureData;
import com.salesforce.android.sos.capturer.VideoFormat;
import com.salesforce.android.sos.util.Orientation;
import com.salesforce.android.sos.util.Size;

import java.io.IOException;

import javax.inject.Inject;

/**
 * Note: This is NOT a fully general purpose wrapper for android.hardware.Camera. Some functions are
 * specific to capturing NV21 frames for sharing.
 */
public class KitKatCamera extends BaseCamera {

    private static final ServiceLogger log = ServiceLogging.getLogger(KitKatCamera.class);

    private static final int CAMERA_NOT_FOUND = -1;
    private final static VideoFormat VIDEO_FORMAT = VideoFormat.NV21;

    /**
     * Turns the torch of the selected camera device on or off.
     *
     * @param state true to turn the torch on
     */
    @Override
    public void setTorch(boolean state) {
        // Does nothing until a camera has been chosen and opened.
        if (mPhysicalCamera != null && mCameraDevice != null) {
            // The torch check may open another camera, but when the chosen camera is the open one
            // it only reads its parameters.
            if (!isTorchAvailable(mPhysicalCamera)) {
                log.debug("Torch is not available for {}", mPhysicalCamera.name());
                return;
            }

            Camera.Parameters parameters = mCameraDevice.getParameters();
            parameters.setFlashMode(state ? Camera.Parameters.FLASH_MODE_TORCH
                    : Camera.Parameters.FLASH_MODE_OFF);
            setCameraParameters(parameters);
        }
    }

    @Override
    public boolean isTorchOn() {
        if (mCameraDevice == null) {
            return false;
        }
        Camera.Parameters parameters = mCameraDevice.getParameters();
        return parameters.getFlashMode() != null
                && parameters.getFlashMode().equals(Camera.Parameters.FLASH_MODE_TORCH);
    }

    @Override
    public boolean isTorchAvailable() {
        if (mCameraDevice == null) {
            return false;
        }
        Camera.Parameters parameters = mCameraDevice.getParameters();
        // getFlashMode is null on devices with no flash, so a null mode counts as no torch even if
        // a mode list exists.
        return parameters.getFlashMode() != null
                && parameters.getSupportedFlashModes() != null
                && parameters.getSupportedFlashModes().contains(
                Camera.Parameters.FLASH_MODE_TORCH);
    }

    @Override
    public boolean isTorchAvailable(SosShareType physicalCamera) {
        boolean result = false;
        if (!physicalCamera.isCamera()) {
            return false;
        }

        // The camera already open is queried directly; opening it a second time would fail while
        // this instance holds it.
        if (physicalCamera == mPhysicalCamera && mCameraDevice != null) {
            result = isTorchAvailable();
        } else {
            // Tentatively attempt to open the camera and see if it has an torch.
            Camera testCameraDevice = null;
            try {
                int cameraId = getCameraId(physicalCamera);
                // Camera.open throws when the device is busy or missing, which the catch turns
                // into "no torch"; getCameraId returning -1 also lands there.
                testCameraDevice = Camera.open(cameraId);
                testCameraDevice.startPreview();
            } catch (Exception e) {
                log.error("Unable to access camera {} for torch detection.", physicalCamera.name());
                // Open may have succeeded before startPreview threw; the camera is released then.
                if (testCameraDevice != null) {
                    testCameraDevice.release();
                }
                return false;
            }

            // Check for Torch Support
            Camera.Parameters parameters = testCameraDevice.getParameters();
            if (testCameraDevice != null
                    && parameters.getFlashMode() != null
                    && parameters.getSupportedFlashModes() != null
                    && parameters.getSupportedFlashModes().contains(
                            Camera.Parameters.FLASH_MODE_TORCH)) {
                result = true;
            }

            // Tidy up.
            testCameraDevice.stopPreview();
            testCameraDevice.release();
        }

        return result;
    }

    Camera mCameraDevice;

    private Camera.CameraInfo mCameraInfo;
    private byte[] mPreviewBuffer;
    private CaptureData<byte[]> mCaptureData;
    private boolean mReceivedPreviewData = false;

    @Inject
    public KitKatCamera() {
    }

    @Override
    public void startPreview() throws IOException {
        if (mPhysicalCamera == null) {
            log.error("Failed to start camera preview. Camera device not chosen.");
            return;
        }

        int cameraId = getCameraId(mPhysicalCamera);

        if (cameraId == CAMERA_NOT_FOUND) {
            log.error("Failed to start camera preview. Unable to find {}", mPhysicalCamera.name());
            return;
        }

        // Repeated calls while a preview is running are no-ops.
        if (!mIsPreviewRunning) {
            // Cleared so getFrame does not hand out data from a previous session.
            mReceivedPreviewData = false;

            mCameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, mCameraInfo);

            // Camera.open can return null, for example when no camera matches, which is reported
            // through onStartPreviewFailed.
            mCameraDevice = Camera.open(cameraId);
            if (mCameraDevice == null) {
                onStartPreviewFailed();
                return;
            }
            configureDevice();

            if (mSurfaceTexture != null) {
                mCameraDevice.setPreviewTexture(mSurfaceTexture);
            }

            mCameraDevice.startPreview();
            mIsPreviewRunning = true;
        }
    }

    /**
     * Teardown everything to do with the device
     */
    @Override
    public void stopPreview() {
        // The base teardown runs first, even when no device was ever opened.
        super.stopPreview();

        // No camera device has been opened.
        if (mCameraDevice == null) {
            return;
        }

        if (mIsPreviewRunning) {
            mCameraDevice.stopPreview();
            mIsPreviewRunning = false;
        }

        // release the mCameraDevice in use
        mCameraDevice.setPreviewCallback(null);
        mCameraDevice.release();
        mCameraDevice = null;
        // Dropping mCaptureData makes getFrame return null until configureDevice runs again.
        mCaptureData = null;
    }

    /**
     * Callbacks from the camera hardware when a frame's data has arrived in the preview buffer.
     */
    private Camera.PreviewCallback mPreviewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] frame, Camera camera) {

            // A frame is ready.
            if (!mReceivedPreviewData) {
                // Only marks arrival; the bytes already sit in mPreviewBuffer, which getFrame
                // hands out.
                mReceivedPreviewData = true;
            }
        }
    };

    /**
     * Configures preview size, formats, focus and the frame buffer of the opened camera device.
     */
    private void configureDevice() {
        if (mCameraDevice == null || mCameraInfo == null) {
            return;
        }

        // Ask for the camera facing to convert to display orientation.
        resetOrientation();

        // Frames are written into the buffer added below; the callback only flags their arrival.
        mCameraDevice.setPreviewCallbackWithBuffer(mPreviewCallback);

        // Select a size
        Camera.Parameters params = mCameraDevice.getParameters();
        // Each group of settings is applied and re-read separately, so a rejected setting, which
        // setCameraParameters only logs, does not discard the others.
        params.setPreviewSize(640, 480);
        params.setPictureSize(640, 480);
        setCameraParameters(params);

        // Image format
        params = mCameraDevice.getParameters();
        params.setPictureFormat(VIDEO_FORMAT.getAndroidVideoFormat());
        params.setPreviewFormat(VIDEO_FORMAT.getAndroidVideoFormat());
        setCameraParameters(params);

        // Camera Focus
        params = mCameraDevice.getParameters();
        params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        setCameraParameters(params);

        // Construct the buffer for holding video data.

        Camera.Size size = mCameraDevice.getParameters().getPreviewSize();
        Size cameraSize = Size.create(size.width, size.height);
        // For 640x480 this is 307200 luma bytes plus 320*240*2 = 153600 chroma bytes, 460800 in
        // total.
        mPreviewBuffer = new byte[getVideoBufferSizeNV21(cameraSize)];
        mCameraDevice.addCallbackBuffer(mPreviewBuffer);

        Orientation deviceOrientation = Orientation.wrap(mCameraInfo.orientation);
        Orientation displayOrientation = getDisplayOrientation();
        Orientation orientationShift = getFrameOrientationShift(deviceOrientation, displayOrientation);

        // The same buffer is wrapped once and reused for every frame; getFrame only refreshes it.
        mCaptureData = new CaptureData<byte[]>(mPreviewBuffer, VIDEO_FORMAT, cameraSize, orientationShift);
    }

    /**
     * Should be called when the device orientation is changed.
     */
    @Override
    public void resetOrientation() {
        if (mCameraDevice != null && mCameraInfo != null) {
            Orientation deviceOrientation = Orientation.wrap(mCameraInfo.orientation);
            Orientation deviceInterfaceOrientation = getDeviceOrientation();
            Orientation displayOrientation = getDisplayOrientation();

            Orientation displayOrientationShift = getDisplayOrientationShift(deviceOrientation, deviceInterfaceOrientation, displayOrientation);
            // Preview rotation and frame rotation are computed separately; the frame shift ignores
            // the interface orientation.
            mCameraDevice.setDisplayOrientation(displayOrientationShift.getValue());

            if (mCaptureData != null) {
                Orientation pictureOrientationShift = getFrameOrientationShift(deviceOrientation, displayOrientation);
                mCaptureData.setOrientationShift(pictureOrientationShift);
            }
        }
    }

    /**
     * A standard solution to determining the number of bytes that will be required for a given capture size.
     *
     * @param screenSize the capture size
     * @return the NV21 buffer size in bytes
     */
    private int getVideoBufferSizeNV21(Size screenSize) {
        // NV21 is a full-size luma plane followed by interleaved chroma subsampled 2x2; the +1
        // rounds odd sizes up, so 3x3 needs 9 + 2*2*2 = 17 bytes.
        return screenSize.getWidth()
                * screenSize.getHeight()
                + ( ((screenSize.getWidth() + 1) / 2) * ((screenSize.getHeight() + 1) / 2) * 2);
    }

    @Override
    protected void onStartPreviewFailed() {
        // Inform listeners that the preview failed.
        mBus.post(new CameraEvent.PreviewFailed());
    }

    @Override
    public VideoFormat getVideoFormat() {
        return VIDEO_FORMAT;
    }

    /**
     * Get the last frame that has completely arrived
     *
     * @return A new frame or null if one isn't available yet
     */
    @Override
    public CaptureData getFrame() {

        // Returns null until a new frame has arrived since the last call, so one frame is never
        // handed out twice.
        if (!mIsPreviewRunning || !mReceivedPreviewData || mPreviewBuffer == null
                || mCaptureData == null || mCameraDevice == null) {
            return null;
        }

        mCaptureData.setData(mPreviewBuffer);
        // The flag is cleared before the buffer is requeued, so the callback for the next frame
        // sets it again.
        mReceivedPreviewData = false;
        // The buffer is given back to the camera; until it is, no further frames are written, and
        // callers must copy the data before the next frame overwrites it.
        mCameraDevice.addCallbackBuffer(mPreviewBuffer);

        return mCaptureData;
    }

    private int getCameraId(SosShareType physicalCamera) {
        int cameraId = CAMERA_NOT_FOUND;

        int numCameras = Camera.getNumberOfCameras();
        // The first camera with the matching facing wins; any share type other than the two camera
        // facings never matches and yields -1.
        for (int i = 0; i < numCameras; i += 1) {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(i, cameraInfo);

            boolean isBackFacingCamera = physicalCamera == SosShareType.BackFacingCamera
                    && cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK;
            boolean isFrontFacingCamera = physicalCamera == SosShareType.FrontFacingCamera
                    && cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;

            if (isBackFacingCamera || isFrontFacingCamera) {
                cameraId = i;
                break;
            }
        }

        return cameraId;
    }

    private void setCameraParameters(Camera.Parameters parameters) {
        // Parameters are applied only when both a device is open and a camera chosen; otherwise
        // the change is logged and dropped.
        if (mCameraDevice == null || mPhysicalCamera == null) {
            log.error("Camera is not properly initialized.");
        } else {
            try {
                mCameraDevice.setParameters(parameters);
            } catch (RuntimeException e) {
                log.warn("Unable to change parameters on {}", mPhysicalCamera.name());
            }
        }
    }
}
