/*
 * Meta is a Gson-mapped holder for session state: hold flags, the viewport, stream subscription,
 * share type, screen-sharing status, drawing annotations, agent video placement and UI feature
 * flags. Each field carries a @SerializedName key, so Java field names can change without changing
 * the serialized form. Lombok generates getters, toString and equals/hashCode for Meta and its
 * nested types. Meta's setters are package-private, so only classes in this package can change a
 * Meta after it is built.
 */
package com.salesforce.android.sos.client;

import android.graphics.Point;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.sos.api.SosShareType;
import com.salesforce.android.sos.util.Coordinate;
import com.salesforce.android.sos.util.Size;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode
public class Meta {

    /**
     * No setter is generated for this field, so nothing outside the class can assign it directly;
     * it is filled when an instance is deserialized.
     */
    @SerializedName("agentName")
    private String mAgentName;

    @Setter(AccessLevel.PACKAGE)
    @SerializedName("viewport")
    private Viewport mViewport;

    @Setter(AccessLevel.PACKAGE)
    @SerializedName("customerSubscription")
    private AgentSubscriptionInfo mAgentSubscriptionInfo;

    @Setter(AccessLevel.PACKAGE)
    @SerializedName("deviceHold")
    private boolean mDeviceHold;

    @Setter(AccessLevel.PACKAGE)
    @SerializedName("agentHold")
    private boolean mAgentHold;

    @Setter(AccessLevel.PACKAGE)
    @SerializedName("backgrounded")
    private boolean mBackgrounded;

    @Setter(AccessLevel.PACKAGE)
    @SerializedName("agentVideo")
    private AgentVideo mAgentVideo;

    @Setter(AccessLevel.PACKAGE)
    @SerializedName("agentVideoSize")
    private Size mAgentVideoSize;

    /**
     * Meta has only the implicit no-argument constructor, which Gson uses, so this initializer
     * runs first; a payload without the agentPublish key leaves the value true rather than false.
     */
    @Setter(AccessLevel.PACKAGE)
    @SerializedName("agentPublish")
    private boolean mAgentPublish = true;

    /**
     * Defaults to true for the same reason as mAgentPublish.
     */
    @Setter(AccessLevel.PACKAGE)
    @SerializedName("agentStreamActive")
    private boolean mAgentStreamActive = true;

    @Setter(AccessLevel.PACKAGE)
    @SerializedName("sharing")
    private ScreenSharing mScreenSharing;

    @Setter(AccessLevel.PACKAGE)
    @SerializedName("shareType")
    private ShareType mShareType;

    @Setter(AccessLevel.PACKAGE)
    @SerializedName("annotations")
    private Annotations mAnnotations;

    @Setter(AccessLevel.PACKAGE)
    @SerializedName("featureFlag")
    private FeatureFlag mFeatureFlag;

    @Getter
    @ToString
    @EqualsAndHashCode
    public static class FeatureFlag {
        public enum UI {
            @SerializedName("halo")
            Halo,
            @SerializedName("camera")
            Camera
        }

        /**
         * Final and set only through the constructor or create, so a FeatureFlag's UI cannot
         * change after it is built.
         */
        @SerializedName("ui")
        private final UI mCurrentUI;

        public FeatureFlag(UI currentUI) {
            mCurrentUI = currentUI;
        }

        public static FeatureFlag create(UI currentUI) {
            return new FeatureFlag(currentUI);
        }
    }

    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public static class Annotations {
        @SerializedName("drawing")
        private Drawing mDrawing;

        @Getter
        @Setter
        @ToString
        @EqualsAndHashCode
        public static class Drawing {
            @Getter
            @ToString
            @EqualsAndHashCode
            public static class Color {
                @SerializedName("alpha")
                private final float mAlpha;

                @SerializedName("red")
                private final float mRed;

                @SerializedName("green")
                private final float mGreen;

                @SerializedName("blue")
                private final float mBlue;

                /**
                 * Arguments go in alpha, red, green, blue order, not red, green, blue, alpha, so a
                 * caller passing RGBA values would shift every channel.
                 */
                public Color(float alpha, float red, float green, float blue) {
                    mAlpha = alpha;
                    mRed = red;
                    mGreen = green;
                    mBlue = blue;
                }
            }

            @SerializedName("color")
            private Color mColor;

            @SerializedName("width")
            private int mWidth;
        }
    }

    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public static class Viewport implements Serializable {
        /**
         * The wire names differ from the constant names; for example, LANDSCAPE is written and
         * read as "landscapeLeft".
         */
        public enum Orientation {
            @SerializedName("portrait")
            PORTRAIT,
            @SerializedName("landscapeLeft")
            LANDSCAPE;
        }

        @SerializedName("orientation")
        private Orientation mOrientation;

        @SerializedName("width")
        private int mWidth;

        @SerializedName("height")
        private int mHeight;

        public Viewport(Orientation orientation, int width, int height) {
            mOrientation = orientation;
            mWidth = width;
            mHeight = height;
        }

        /**
         * Copies width and height out of the Size, so size must not be null; a 1080 by 1920 Size
         * with PORTRAIT gives a Viewport of width 1080 and height 1920.
         */
        public static Viewport create(Orientation orientation, Size size) {
            return new Viewport(orientation, size.getWidth(), size.getHeight());
        }

        /**
         * The key is the fully qualified class name, which keeps it distinct from keys that other
         * classes derive the same way.
         */
        public static final String INTENT_TAG = Viewport.class.getName();
    }

    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public static class AgentSubscriptionInfo {
        public final static String BYPASS_STREAM_ID = "agent-publish-bypass";

        @SerializedName("audioStreamId")
        private String mAudioStreamId;

        @SerializedName("videoStreamId")
        private String mVideoStreamId;

        public AgentSubscriptionInfo(String audioStreamId, String videoStreamId) {
            mAudioStreamId = audioStreamId;
            mVideoStreamId = videoStreamId;
        }
    }

    public enum ShareType {
        @SerializedName("ss")
        ScreenSharing,

        @SerializedName("ffc")
        FrontFacingCamera,

        @SerializedName("bfc")
        BackFacingCamera;

        /**
         * Only the two camera values map to camera types; every other SosShareType falls to the
         * default and becomes ScreenSharing. A null argument throws NullPointerException at the
         * switch.
         */
        public static ShareType fromSosShareType(SosShareType shareType) {
            switch (shareType) {
                case FrontFacingCamera:
                    return FrontFacingCamera;
                case BackFacingCamera:
                    return BackFacingCamera;
                default:
                    return ScreenSharing;
            }
        }
    }

    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public static class ScreenSharing {
        @SerializedName("active")
        private boolean mActive;

        @SerializedName("disabledReason")
        private String mDisabledReason;

        /**
         * Written by hand, so Lombok does not generate this setter. It keeps the reason in step
         * with the flag: setActive(true) clears the reason to null, and setActive(false) sets it
         * to "MASKING_EDITING". The generated setDisabledReason can still change the reason on its
         * own, and a later setActive call overwrites that value.
         */
        public void setActive(boolean isActive) {
            mActive = isActive;
            mDisabledReason = isActive ? null : "MASKING_EDITING";
        }
    }

    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public static class AgentVideo {
        @Getter
        @SerializedName("position")
        private Coordinate mPosition;

        @Getter
        @SerializedName("size")
        private Point mSize;
    }
}
