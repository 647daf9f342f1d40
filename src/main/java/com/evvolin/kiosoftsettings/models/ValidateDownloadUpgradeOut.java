/*
 * Mapping for the out element of the upgrade check reply, holding an optional nested downloadInfo,
 * an errorInfo text and the nRet code, each in the servicebeans namespace. Nothing here interprets
 * nRet. An absent nRet reads as 0, and absent objects or text read as null.
 */
package com.evvolin.kiosoftsettings.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "out", strict = false)
public class ValidateDownloadUpgradeOut {

    @Element(name = "downloadInfo", required = false)
    @Namespace(reference = "http://servicebeans.tms.com")
    private ValidateDownloadUpgradeDownloadInfo downloadInfo;

    @Element(name = "errorInfo", required = false)
    @Namespace(reference = "http://servicebeans.tms.com")
    private String errorInfo;

    @Element(name = "nRet", required = false)
    @Namespace(reference = "http://servicebeans.tms.com")
    private int nRet;

    public ValidateDownloadUpgradeDownloadInfo getDownloadInfo() {
        return downloadInfo;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public int getNRet() {
        return nRet;
    }
}
