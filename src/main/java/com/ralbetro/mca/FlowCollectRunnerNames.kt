/*
 * The names FlowCollectRunner's connect (kind 0) reads the DSH runtime by, handed on to the view
 * model's DSH host assembly: the generation hub's services are its host assembly
 * (AppComponentFactory.runtimeAssembly, as RefreshCoroutine's probe reads it), their service
 * manager the assembly's service link (ConnectionManager, whose connect applies the config); the
 * runtime of that link's client is its snapshot flow (ModelStore.runtime).
 */
package com.ralbetro.mca

import app.chat4.AppComponentFactory
import app.chat4.ConnectionManager
import app.chat4.DshHostAssembly

/** The DSH host assembly of the generation hub. */
internal val AppComponentFactory.services: DshHostAssembly get() = runtimeAssembly

/** The assembly's link to the DSH runtime service. */
internal val DshHostAssembly.serviceManager: ConnectionManager get() = service

