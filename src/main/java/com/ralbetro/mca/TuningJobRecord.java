package com.ralbetro.mca;

/** The tuning job record that TuningDao holds as entity. Its Java callers only hold and pass it on. */
public final class TuningJobRecord {
}
