package com.ralbetro.mca

import app.chat4.AppContainer
import app.chat4.nativeLoader

/*
 * The container parts MainViewModel hands ChatWorkerUtils.createInitialAppState under its own names: the
 * third argument (container.toolRegistry) is the local image upscaler store (localImageUpscalerStore), the
 * sixteenth (container.telemetry) the local image LoRA store (localImageLoraStore; the hub's nativeLoader).
 * Both are the container's (AppContainerNames.localImageUpscalerStore / localImageLoraStore; no code names
 * their directories, so those are a judgement, see there).
 */

val AppContainer.toolRegistry: LocalImageUpscalerStore
    get() = localImageUpscalerStore

val AppContainer.telemetry: LocalImageLoraStore
    get() = nativeLoader
