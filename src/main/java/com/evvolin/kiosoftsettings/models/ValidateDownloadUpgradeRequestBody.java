/*
 * Middle layer of the outgoing SOAP message: the Body element that wraps one
 * validateDownloadUpgrade request and sits inside the envelope.
 */
package com.evvolin.kiosoftsettings.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "Body", strict = false)
public class ValidateDownloadUpgradeRequestBody {

    @Element(name = "validateDownloadUpgrade", required = false)
    @Namespace(reference = "tmsWebservice")
    private ValidateDownloadUpgradeRequest request;

    public ValidateDownloadUpgradeRequestBody(ValidateDownloadUpgradeRequest request) {
        this.request = request;
    }
}
