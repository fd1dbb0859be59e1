package com.ralbetro.mca;

/** The delegate request that StateContinuation holds as L$2. Its Java callers only hold and pass it on. */
public final class DelegateRequest {
}
