package com.ralbetro.mca

/**
 * The coordinator MutexGuardedCoroutine locks (its q0 mutex) before its g() step: the chat appearance
 * coordinator MainViewModel builds as imageQueue, the i0_2 whose q0 mutex and g() ImageLoadContinuation
 * uses the same way (ChatActionHandler3 hands it that coordinator as the view model's imageQueue).
 */
internal val MainViewModel.coordinator: com.google.android.play.core.assetpacks.i0_2
    get() = imageQueue
