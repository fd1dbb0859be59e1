package com.ralbetro.mca;

/** The isdxl image phase worker that ServiceBindingListener holds as worker. Its Java callers only hold and pass it on. */
public final class ISdxlImagePhaseWorker {
}
