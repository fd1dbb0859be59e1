package com.ralbetro.mca;

/**
 * A captured state of the chat store: handed to reducers (ScreenLambda's kind 4), passed through
 * ErrorResponseCoroutine and StateFlowCollector, and kept by RolledBack. Callers read no member of
 * it; each store's snapshot type implements it.
 */
public interface StateSnapshot {
}
