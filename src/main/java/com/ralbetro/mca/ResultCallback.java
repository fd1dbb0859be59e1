package com.ralbetro.mca;

/** The result callback that SuspendSession holds as resultCallback. Its Java callers only hold and pass it on. */
public final class ResultCallback {
}
