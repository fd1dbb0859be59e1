package com.ralbetro.mca;

/** The download task that CloudImageContinuation holds as request. Its Java callers only hold and pass it on. */
public final class DownloadTask {
}
