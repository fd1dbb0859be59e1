package com.ralbetro.mca

import app.agent2.RuntimeService
import service.ServiceHandle

/*
 * The names DeferredFetchCoroutine (the local API's "providers.sync" (kind 0) and "providers.refresh"
 * (kind 1) handlers, which MainViewModel builds over the auxiliary provider port, and ApiModelsTask
 * kind 4) calls from its compiled frame. The port is the generation hub's RuntimeService; none of its
 * slots (chat runtime, profile store, task package operations) holds an auxiliary provider source or
 * a service factory, and the first commit holds neither the port's other provider handlers
 * (AuxProviderCall, AuxProviderLookup, AuxProviderFetch) nor their source, so the two reads say so.
 */

/** Kind 0's load of the providers from the runtime service (a frame passes itself). */
@Suppress("UNUSED_PARAMETER")
internal fun RuntimeService.load(frame: Any?): Any? =
    throw IllegalStateException("The runtime service holds no auxiliary provider source to load from.")

/** Kind 1's factory of the service handle it awaits. */
internal val RuntimeService.serviceFactory: Any?
    get() = throw IllegalStateException("The runtime service holds no auxiliary provider service factory.")

/** A started service's handle is ready as given: its value is the store it works on. */
@Suppress("UNUSED_PARAMETER")
internal fun Streams.awaitReady(handle: ServiceHandle, frame: Any?): Any? = handle.store
