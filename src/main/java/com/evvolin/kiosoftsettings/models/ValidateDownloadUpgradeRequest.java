/*
 * Payload element validateDownloadUpgrade sent to the TMS service, carrying four children that the
 * constructor sets once and nothing changes afterwards. TMSApiModule fills osVersion from its
 * version argument and referenceNo from the parsed reference number.
 */
package com.evvolin.kiosoftsettings.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "validateDownloadUpgrade", strict = false)
@Namespace(reference = "tmsWebservice")
public class ValidateDownloadUpgradeRequest {

    @Element(name = "osVersion")
    private String osVersion;

    @Element(name = "referenceNo")
    private long referenceNo;

    @Element(name = "roProcessor")
    private String roProcessor;

    @Element(name = "serialNumber")
    private String serialNumber;

    /**
     * Parameter order matches the field order; callers pass the version string first, as
     * osVersion.
     */
    public ValidateDownloadUpgradeRequest(String osVersion, long referenceNo, String roProcessor, String serialNumber) {
        this.osVersion = osVersion;
        this.referenceNo = referenceNo;
        this.roProcessor = roProcessor;
        this.serialNumber = serialNumber;
    }
}
