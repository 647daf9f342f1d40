/*
 * Simple XML mapping for the downloadInfo element of an upgrade check reply, read non-strictly so
 * unknown children are skipped. All three children are optional: a missing fileName or version
 * stays null and a missing fileSize stays 0, so a size of 0 cannot be told apart from an absent
 * one.
 */
package com.evvolin.kiosoftsettings.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "downloadInfo", strict = false)
@Namespace(reference = "http://servicebeans.tms.com")
public class ValidateDownloadUpgradeDownloadInfo {

    /**
     * The root sits in the servicebeans namespace, but each child is matched in the beans
     * namespace.
     */
    @Element(name = "fileName", required = false)
    @Namespace(reference = "http://beans.tms.com")
    private String fileName;

    @Element(name = "fileSize", required = false)
    @Namespace(reference = "http://beans.tms.com")
    private long fileSize;

    @Element(name = "version", required = false)
    @Namespace(reference = "http://beans.tms.com")
    private String version;

    public String getFileName() {
        return fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getVersion() {
        return version;
    }
}
