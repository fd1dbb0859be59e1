package com.ralbetro.mca;

/** The probe profile that ValidationContinuation holds as profile. Its Java callers only hold and pass it on. */
public final class ProbeProfile {
}
