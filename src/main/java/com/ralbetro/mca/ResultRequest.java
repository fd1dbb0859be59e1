package com.ralbetro.mca;

/** The result request that ResultSupportAwaitContinuation holds as request. Its Java callers only hold and pass it on. */
public final class ResultRequest {
}
