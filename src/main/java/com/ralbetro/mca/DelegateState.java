package com.ralbetro.mca;

/** The delegate state that StateContinuation holds as L$1. Its Java callers only hold and pass it on. */
public final class DelegateState {
}
