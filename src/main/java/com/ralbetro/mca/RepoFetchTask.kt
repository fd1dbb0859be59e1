package com.ralbetro.mca

import kotlinx.coroutines.Deferred

/** Awaits the result of this deferred value. */
private suspend fun <T> Deferred<T>.runRepoFetchTask(): T =
    await()
