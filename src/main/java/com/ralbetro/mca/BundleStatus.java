package com.ralbetro.mca;

/** Whether a QNN image bundle is available; only an available bundle's identity carries a SHA-256. */
public enum BundleStatus {
    AVAILABLE,
    UNAVAILABLE;

}
