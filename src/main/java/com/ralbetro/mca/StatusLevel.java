package com.ralbetro.mca;

/** The status level that SuspendContinuation holds as requestHolder. Its Java callers only hold and pass it on. */
public final class StatusLevel {
}
