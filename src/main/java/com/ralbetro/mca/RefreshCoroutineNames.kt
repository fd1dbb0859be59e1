/*
 * The view model's parts under the names RefreshCoroutine.kt's bodies read them by (their receiver,
 * ModelRepository there, is the view model: store, container, generationHub and features are its
 * members): the hub's runtime manager is its one engine, its DSH host the host assembly whose
 * commander is the gateway, and the image tool gate is the tool feature the view model builds with
 * ServiceWiring.createImageToolGate.
 */
package com.ralbetro.mca

import app.chat4.AppComponentFactory
import app.chat4.DshGateway
import app.chat4.DshHostAssembly
import app.inference.RuntimeManager

/** The engine every part of the hub shares. */
internal val AppComponentFactory.runtimeManager: RuntimeManager get() = engine

/** The hub's DSH host assembly. */
internal val AppComponentFactory.dshHost: DshHostAssembly get() = runtimeAssembly

/** The gateway commander of the DSH host (start brings the gateway up). */
internal fun DshHostAssembly.commander(): DshGateway = gateway

/** The image tool gate: the view model's tool feature (ServiceWiring.createImageToolGate). */
internal val FeatureSet.imageToolGate: Any? get() = tools

/** The gate's generation session (the container's GenerationSession is named selectedProducts too). */
internal val ImageToolGate.selectedProducts: GenerationSession get() = admission

/** The gate's downloader (its model cache). */
internal val ImageToolGate.downloads: ModelCacheManager get() = downloader

/** The gate's state store. */
internal val ImageToolGate.sessionState: ReducerStore get() = stateStore

/*
 * The view model waits RefreshCoroutine.kt's refreshModelState / refreshImageModelStatus do
 * (AssistantConverter.awaitModelState is the re-entry point of the first one's frame): what model
 * state and image model status they wait for is held by no caller, so they refuse, naming themselves.
 */
internal suspend fun ImageSupport.awaitModelState(owner: MainViewModel): Any? =
    throw UnsupportedOperationException("ImageSupport.awaitModelState: the model state it waits for is not named by its callers")

internal suspend fun ImageSupport.awaitImageModelStatus(owner: MainViewModel): Any? =
    throw UnsupportedOperationException("ImageSupport.awaitImageModelStatus: the status it waits for is not named by its callers")
