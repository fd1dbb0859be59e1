package com.ralbetro.mca

/** The tuning job status under the name the mca Kotlin files import; app.agent3.FailureKind is the one class. */
typealias FailureKind = app.agent3.FailureKind
