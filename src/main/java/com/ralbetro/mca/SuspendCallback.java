package com.ralbetro.mca;

/**
 * The continuation SdxlStageSession.finish completes (the suspend function's last parameter): a Kotlin
 * Continuation under this name.
 */
public interface SuspendCallback extends kotlin.coroutines.Continuation<Object> {
}
