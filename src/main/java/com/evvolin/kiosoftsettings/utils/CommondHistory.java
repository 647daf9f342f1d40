package com.evvolin.kiosoftsettings.utils;

/**
 * One entry of EncryptionFilter's command history (recording is off: OpenHistoryLog).
 */
public class CommondHistory {
}
