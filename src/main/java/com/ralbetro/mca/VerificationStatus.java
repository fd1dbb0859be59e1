package com.ralbetro.mca;

/** Result of checking a downloaded model. */
public enum VerificationStatus {
    UNKNOWN,
    VERIFIED,
    FAILED;

}
