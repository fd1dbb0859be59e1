package com.ralbetro.mca;

/** The qnn smoke spec that ImageBundle holds as qnnSmokeSpec. Its Java callers only hold and pass it on. */
public final class QnnSmokeSpec {
}
