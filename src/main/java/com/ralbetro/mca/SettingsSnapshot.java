package com.ralbetro.mca;

/**
 * A captured state of the settings: kept by a settings operation (SettingsOperationState, which
 * LambdaDispatcher copies one into), saved with a StateSnapshot (ErrorResponseCoroutine's kind 1
 * hands both to SaveSnapshotTask) and held by ContinuationState across a suspension. Callers read
 * no member of it; each settings store's snapshot type implements it.
 */
public interface SettingsSnapshot extends WebSearchMode {
}
