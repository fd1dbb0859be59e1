package com.ralbetro.mca

/** The local image generation options under the name the Kotlin callers use. */
typealias GenerationOptions = LocalImageGenerationOptions
