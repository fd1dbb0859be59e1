package com.ralbetro.mca;

/** The download controller that ContinuationState holds as L$9. Its Java callers only hold and pass it on. */
public final class DownloadController {
}
