package com.evvolin.kiosoftsettings.responseModels;

/**
 * The vendor's shell key (message) and whether it is encrypted.
 */
public class ShellKeyResponse {

    private String message;
    private String encrypted;

    public String getMessage() {
        return message;
    }

    public String getEncrypted() {
        return encrypted;
    }
}
