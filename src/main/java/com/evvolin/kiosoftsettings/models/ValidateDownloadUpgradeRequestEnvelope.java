/*
 * Outer SOAP Envelope of the upgrade check request, in the SOAP envelope namespace, holding the
 * Body built by TMSApiModule. The nesting runs Envelope, Body, validateDownloadUpgrade, and
 * Retrofit's Simple XML converter writes this whole tree as the request.
 */
package com.evvolin.kiosoftsettings.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "Envelope", strict = false)
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/")
public class ValidateDownloadUpgradeRequestEnvelope {
    @Element(name = "Body", required = false)
    private ValidateDownloadUpgradeRequestBody body;

    public ValidateDownloadUpgradeRequestEnvelope(ValidateDownloadUpgradeRequestBody body) {
        this.body = body;
    }

    public ValidateDownloadUpgradeRequestBody getBody() {
        return body;
    }
}
