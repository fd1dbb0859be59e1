package com.ralbetro.mca;

/** The result request that ResultContinuation2 holds as request. Its Java callers only hold and pass it on. */
public final class ResultRequest {
}
