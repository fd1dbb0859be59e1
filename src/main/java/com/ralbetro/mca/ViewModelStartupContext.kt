package com.ralbetro.mca

import app.chat4.AppContainer
import app.chat4.ProcessRuntimeRoot

/**
 * What the main view model is built from once the app has started (MainViewModel's startupContext,
 * which the first-commit Kotlin names ChatStateUtils, a name the Java code gives its static chat
 * helpers): the app container, the startup tag the agent runtime is scoped by, and the process
 * runtime, whose assembly is the generation hub. Worked out from MainViewModel's init.
 */
class ViewModelStartupContext(
    @JvmField val appContainer: AppContainer,
    @JvmField val startupTag: String,
    @JvmField val services: ProcessRuntimeRoot,
)
