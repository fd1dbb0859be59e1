package com.ralbetro.mca;

/** State of an app update download. */
public enum UpdateStatus {
    IDLE,
    CHECKING,
    DOWNLOADING,
    READY,
    ERROR;

}
