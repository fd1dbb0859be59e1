package com.ralbetro.mca

/** Whether the DSH host plane is READY for a binding refresh (RefreshScheduler's hostReady). */
typealias HostPlaneAdapter = () -> Boolean

/** Sends one model binding refresh to the host (the flag forces it) and answers its reply, a hostplane.RefreshReply or null. */
typealias ModelBindingRefreshAction = suspend (Boolean) -> Any?

/** Receives each binding state RefreshScheduler publishes. */
typealias RefreshOutcomeSink = (BindingUiState) -> Unit

/** Reads the host's in-flight work once, an app.gate.InFlightEvidence or null when it cannot be observed. */
typealias InFlightObservationProbe = suspend () -> Any?

/** Writes one DSH log line. */
typealias DshLogger = (String) -> Unit
