/*
 * Body element of the upgrade check reply, holding the optional validateDownloadUpgradeResponse;
 * if that element is absent, getResponse returns null.
 */
package com.evvolin.kiosoftsettings.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Body", strict = false)
public class ValidateDownloadUpgradeResponseBody {

    @Element(name = "validateDownloadUpgradeResponse", required = false)
    private ValidateDownloadUpgradeResponse response;

    public ValidateDownloadUpgradeResponse getResponse() {
        return response;
    }
}
