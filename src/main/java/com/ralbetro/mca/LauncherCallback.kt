package com.ralbetro.mca

/** MainActivity's result callbacks: the same class as UriResultHandler (activity, kind). */
typealias LauncherCallback = UriResultHandler
