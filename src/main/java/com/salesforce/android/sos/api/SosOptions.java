package com.salesforce.android.sos.api;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Container for session options.
 */
public final class SosOptions implements Serializable {
    public static final String INTENT_TAG = "com.salesforce.android.sos.api.SosOptions";

    /**
     * Custom regex to ensure the format of the orgId and deploymentId.
     */
    private static final Pattern SFDC_UUID = Pattern.compile(".{15}");

    /**
     * Expected format of the liveAgentPod.
     */
    private static final Pattern LA_POD = Pattern.compile(
                    "[-\\w+\\.]+salesforceliveagent\\.com$|" +
                    "[-\\w+\\.]+sfm\\.ops\\.sfdc\\.net$|" +
                    "[-\\w+\\.]+salesforce\\.com$|" +
                    "^localhost(:[0-9]+)?|" +
                    "^laemulator.herokuapp.com$");

    private final String mLiveAgentPod;
    private final String mOrgId;
    private final String mDeploymentId;
    private final Map<String, Object> mCustomData = new HashMap<>();

    /**
     * Constructs the session options.
     *
     * @param customData Custom data created for the live agent chat.
     * @param liveAgentPod The URL of the pod we are connecting to.
     * @param orgId The ID of the organization this deployment is associated with.
     * @param deploymentId The deployment ID for this instance.
     */
    public SosOptions(Map<String, Object> customData,
                      String liveAgentPod,
                      String orgId,
                      String deploymentId) {
        // The pattern matches exactly 15 characters of any kind, e.g. a 15-character id passes and
        // a 14- or 18-character one throws. A null orgId makes matcher() throw
        // NullPointerException before this check.
        if (!SFDC_UUID.matcher(orgId).matches()) {
            throw new IllegalArgumentException("Invalid orgId.");
        }

        // Same exact-length rule as orgId, checked after it, so an invalid orgId is reported
        // first.
        if (!SFDC_UUID.matcher(deploymentId).matches()) {
            throw new IllegalArgumentException("Invalid deploymentId.");
        }

        // The pod string is stored as given; this constructor does not check it against any
        // pattern.
        mLiveAgentPod = liveAgentPod;
        mOrgId = orgId;
        mDeploymentId = deploymentId;
        // Custom data is copied into this object's own map, so later changes to the caller's map
        // are not seen here. A null map leaves it empty.
        if (customData != null) {
            mCustomData.putAll(customData);
        }
    }

    /**
     * Constructs the session options without custom data.
     * @param liveAgentPod The URL of the pod we are connecting to.
     * @param orgId The ID of the organization this deployment is associated with.
     * @param deploymentId The deployment ID for this instance.
     */
    public SosOptions(String liveAgentPod, String orgId, String deploymentId) {
        // Passing null custom data gives an empty map rather than a null one.
        this(null, liveAgentPod, orgId, deploymentId);
    }

    /**
     * Get the live agent pod url.
     *
     * @return The url for the live agent server.
     */
    public String getLiveAgentPod() {
        return mLiveAgentPod;
    }

    /**
     * Salesforce unique id for the org.
     * @return A uniqueId for the org.
     */
    public String getOrgId() {
        return mOrgId;
    }

    /**
     * Salesforce unique id for the live agent deployment.
     * @return A uniqueId for the live agent deployment.
     */
    public String getDeploymentId() {
        return mDeploymentId;
    }

    public Map<String, Object> getCustomData() {
        // Callers get a read-only view, so only the constructor ever fills the map.
        return Collections.unmodifiableMap(mCustomData);
    }
}
