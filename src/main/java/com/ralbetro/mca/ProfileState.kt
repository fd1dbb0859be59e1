package com.ralbetro.mca

/** The runtime profile view under the name the Kotlin callers use. */
typealias ProfileState = RuntimeProfileFields
