/*
 * Reply element validateDownloadUpgradeResponse inside the SOAP Body; it carries only the optional
 * out element, so getOut returns null when the server sends none.
 */
package com.evvolin.kiosoftsettings.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "validateDownloadUpgradeResponse", strict = false)
@Namespace(reference = "tmsWebservice")
public class ValidateDownloadUpgradeResponse {

    @Element(name = "out", required = false)
    private ValidateDownloadUpgradeOut out;

    public ValidateDownloadUpgradeOut getOut() {
        return out;
    }
}
