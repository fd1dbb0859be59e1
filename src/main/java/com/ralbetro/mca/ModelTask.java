package com.ralbetro.mca;

/** The model task that ModelSpec holds as task. Its Java callers only hold and pass it on. */
public final class ModelTask {
}
