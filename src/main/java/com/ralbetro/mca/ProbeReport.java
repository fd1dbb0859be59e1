package com.ralbetro.mca;

/** The probe report that ValidationContinuation holds as report. Its Java callers only hold and pass it on. */
public final class ProbeReport {
}
