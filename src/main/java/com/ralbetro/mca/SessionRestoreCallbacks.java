package com.ralbetro.mca;

/** The session restore callbacks that ServiceWiring holds as sessionRestoreCallbacks. Its Java callers only hold and pass it on. */
public final class SessionRestoreCallbacks {
}
