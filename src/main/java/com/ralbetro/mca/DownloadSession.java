package com.ralbetro.mca;

/** The download session that ImageModelInvokeContinuation holds as session. Its Java callers only hold and pass it on. */
public final class DownloadSession {
}
