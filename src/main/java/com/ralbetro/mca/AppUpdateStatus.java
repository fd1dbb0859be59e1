package com.ralbetro.mca;

/** Where an app update stands, in the order an update moves through. */
public enum AppUpdateStatus {
    IDLE,
    CHECKING,
    DOWNLOADING,
    VERIFYING,
    READY_TO_INSTALL,
    ERROR
}
