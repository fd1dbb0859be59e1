package com.ralbetro.mca;

/** The model snapshot that MultiCaseLambda holds as snapshot. Its Java callers only hold and pass it on. */
public final class ModelSnapshot {
}
