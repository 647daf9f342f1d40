package com.salesforce.android.sos.av;

import android.content.Context;

import com.salesforce.android.sos.api.ApiEvent;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.capturer.CaptureCoordinator;
import com.salesforce.android.sos.capturer.CaptureData;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.provider.AVCapturer;
import com.salesforce.android.sos.provider.AVProvider;
import com.salesforce.android.sos.provider.AVPublisher;
import com.salesforce.android.sos.provider.AVSession;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Handles the captured video and audio from the device and
 * publishes them to the video session.
 */
@Singleton
public class AVPublisherManager implements Component,
                                           CaptureCoordinator.CaptureDataListener {
    /**
     * Fields are package-visible so the members injector can assign them directly.
     */
    @Inject EventBus mBus;
    @Inject AVProvider mProvider;
    @Inject AVSessionManager mSessionManager;
    @Inject Context mContext;
    @Inject SosConfiguration mConfiguration;
    @Inject CaptureCoordinator mCaptureCoordinator;
    @Inject Lifecycle mLifecycle;

    @Inject AVPublisherListener mPublisherListener;

    // Tracks if the publisher should stream audio from the device
    // as controlled by the user.
    // It only takes effect alongside the lifecycle state, since audio is
    // only published while the call is in a valid state.
    private boolean mAudioEnabledByUser = true;

    // Receives the captured frames
    AVCapturer mCapturer;

    // The publisher that streams our video to the video session
    AVPublisher mPublisher;

    // The type of video our publisher renders
    private int mCurrentVideoType;

    public AVPublisher getPublisher() {
        return mPublisher;
    }

    @Inject
    AVPublisherManager() {

    }

    @Override
    public void setup() {
        // Registering on the bus lets the onEvent methods receive lifecycle and audio-toggle
        // events; teardown must undo both steps.
        mBus.register(this);
        mCaptureCoordinator.setCaptureDataListener(this);
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
        mCaptureCoordinator.setCaptureDataListener(null);
    }

    public void onEvent(LifecycleEvent.NewState newStateEvent) {
        LifecycleState newState = newStateEvent.getState();
        // The publisher must exist before publish(), which hands it to the current session.
        if (newState == LifecycleState.AV_CONNECTION) {
            createPublisher();
            publish();
        } else if (newState == LifecycleState.AV_CLEANUP) {
            cleanup();
        }
        // Both updates run for every state, so leaving an allowed state turns audio and video off
        // again. After cleanup the publisher is null and both become no-ops.
        updatePublishAudio(newState);
        updatePublishVideo(newState, mCurrentVideoType);
    }

    // Listens for a change in whether or not the device is streaming it's audio as controlled by
    // the user.
    // If the call is in a valid state the audio on the publisher will then be toggled
    public void onEvent(ApiEvent.AudioToggled audioToggled) {
        // The user's choice is kept even when the state does not allow audio, so it applies once
        // the call reaches CONNECTED or PAUSED.
        mAudioEnabledByUser = audioToggled.isAudioEnabled();
        LifecycleState currentState = mLifecycle.getCurrentState();
        updatePublishAudio(currentState);
    }

    @Override
    public void onVideoTypeChanged(int type) {
        // The type is stored even with no publisher yet, so createPublisher can apply it later.
        mCurrentVideoType = type;
        LifecycleState currentState = mLifecycle.getCurrentState();
        updatePublishVideo(currentState, mCurrentVideoType);
    }

    @Override
    public void onFrameCaptured(CaptureData captureData) {
        // Frames arriving before createPublisher has run are dropped.
        if (mCapturer == null) return;

        // Only byte[] and int[] frames are forwarded; any other data type is ignored.
        if (captureData.getData() instanceof byte[]) {
            mCapturer.provideByteArrayFrame((byte[]) captureData.getData(),
                    captureData.getFormat().toAVFormat(),
                    captureData.getDimensions(),
                    captureData.getOrientationShift().getValue(),
                    false);
        } else if (captureData.getData() instanceof int[]) {
            mCapturer.provideIntArrayFrame((int[]) captureData.getData(),
                    captureData.getFormat().toAVFormat(),
                    captureData.getDimensions(),
                    captureData.getOrientationShift().getValue(),
                    false);
        }
    }

    private void createPublisher() {
        mPublisher = mProvider.publisher(mContext.getApplicationContext(), "audioVideo");
        // Any capture already running is stopped before the new capturer is created.
        if (mCaptureCoordinator.isCaptureStarted()) {
            mCaptureCoordinator.stopCapture();
        }
        mCapturer = mProvider.capturer(mCaptureCoordinator);

        // Video and audio start off; the update calls after createPublisher turn them on to match
        // the current state.
        mPublisher.setPublishVideo(false); // Initial state off.
        mPublisher.setPublishAudio(false); // Initial state off.
        mPublisher.setAudioFallbackEnabled(false);

        mPublisher.setPublisherListener(mPublisherListener);

        // The type is only applied when it is 1 or 2; any other value leaves the publisher's
        // default.
        if (mCurrentVideoType == 2 ||
                mCurrentVideoType == 1) {
            mPublisher.setPublisherVideoType(mCurrentVideoType);
        }

        // The capturer is attached last, after the listener and video type are set.
        mPublisher.setCapturer(mCapturer);
    }

    private void updatePublishVideo(LifecycleState newState, int videoType) {
        if (mPublisher != null) {
            boolean publishVideo = newState == LifecycleState.WAITING
                    || newState == LifecycleState.JOINING
                    || newState == LifecycleState.CONNECTED
                    || newState == LifecycleState.NETWORK_TEST;

            // Video type 1 also keeps streaming in the paused state
            if (videoType == 1) {
                publishVideo |= (newState == LifecycleState.PAUSED);
            }

            mPublisher.setPublishVideo(publishVideo);
        }
    }

    private void updatePublishAudio(LifecycleState currentState) {
        if (mPublisher != null) {
            // Audio is only published while connected or paused.
            boolean audioIsValidState = currentState == LifecycleState.CONNECTED
                    || currentState == LifecycleState.PAUSED;

            // Audio needs all three conditions: the user's toggle, a CONNECTED or PAUSED state,
            // and configuration permission.
            mPublisher.setPublishAudio(mAudioEnabledByUser
                    && audioIsValidState
                    && mConfiguration.isAudioAllowed());
        }
    }

    private void publish() {
        AVSession session = mSessionManager.getSession();
        // publish is only called for AV_CONNECTION, and a missing session at that point throws
        // instead of publishing nowhere.
        if (session == null) {
            throw new IllegalStateException("Missing AVSession");
        }

        session.publish(mPublisher);
    }

    private void cleanup() {
        // Safe to call repeatedly: the second call finds null and does nothing.
        if (mPublisher != null) {
            mPublisher.destroy();
            mPublisher = null;
        }
    }
}
