package com.ralbetro.mca

import kotlinx.coroutines.CancellationException

/** Thrown when a caller waiting for the shared execution lease was cancelled before it got it. */
class ExecutionLeaseCancelledException(message: String) : CancellationException(message)
