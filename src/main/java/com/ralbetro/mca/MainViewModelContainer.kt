package com.ralbetro.mca

import app.chat4.AppContainer
import app.chat4.nativeLoader

/*
 * The container parts MainViewModel hands ChatWorkerUtils.createInitialAppState under its own names: the
 * third argument (container.toolRegistry) is the local image upscaler store (localImageUpscalerStore), the
 * sixteenth (container.telemetry) the local image LoRA store (localImageLoraStore; the hub's nativeLoader).
 * The container holds neither, and no code names the directory their files and index live in, so both refuse,
 * as nativeLoader does.
 */

val AppContainer.toolRegistry: LocalImageUpscalerStore
    get() = throw UnsupportedOperationException(
        "AppContainer.toolRegistry: the local image upscaler store's directory is named nowhere in the code",
    )

val AppContainer.telemetry: LocalImageLoraStore
    get() = nativeLoader
