package com.ralbetro.mca;

/** The foreground service handle that TwoArgFunctionReference holds as serviceHandle. Its Java callers only hold and pass it on. */
public final class ForegroundServiceHandle {
}
