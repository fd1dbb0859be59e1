package com.ralbetro.mca;

/** The delegate target that StateContinuation holds as L$3. Its Java callers only hold and pass it on. */
public final class DelegateTarget {
}
