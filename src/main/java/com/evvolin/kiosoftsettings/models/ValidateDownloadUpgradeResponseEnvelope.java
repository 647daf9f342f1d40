/*
 * Top of the parsed reply tree: Envelope, Body, validateDownloadUpgradeResponse, out,
 * downloadInfo. Each getter along that path can return null, so callers must check every level.
 */
package com.evvolin.kiosoftsettings.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "Envelope", strict = false)
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/")
public class ValidateDownloadUpgradeResponseEnvelope {

    @Element(name = "Body", required = false)
    private ValidateDownloadUpgradeResponseBody body;

    public ValidateDownloadUpgradeResponseBody getBody() {
        return body;
    }
}
