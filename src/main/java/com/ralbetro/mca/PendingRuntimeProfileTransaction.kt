package com.ralbetro.mca

/** The pending runtime profile transaction under the name the Kotlin callers use. */
typealias PendingRuntimeProfileTransaction = ActiveProfileResult
