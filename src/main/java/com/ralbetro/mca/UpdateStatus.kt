package com.ralbetro.mca

/** The app update status under the name the Kotlin callers use. */
typealias UpdateStatus = AppUpdateStatus
