package com.ralbetro.mca

private typealias CloudImageCapabilitiesNew = CloudImageCapabilities

/** Kotlin callers build a CloudImageCapabilities with named arguments; the first parameter keeps positional calls on the constructor. */
fun CloudImageCapabilities(named: Unit = Unit, maxNativeCount: Int): CloudImageCapabilities = CloudImageCapabilitiesNew(maxNativeCount)
