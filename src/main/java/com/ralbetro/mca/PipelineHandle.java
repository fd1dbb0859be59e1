package com.ralbetro.mca;

/** The pipeline handle that SuspendSession holds as pipelineHandle. Its Java callers only hold and pass it on. */
public final class PipelineHandle {
}
