package com.ralbetro.mca

/** The stored tuning job under the name the Kotlin callers use. */
typealias TuningJob = TuningJobEntity
