package com.ralbetro.mca

/**
 * A local image model record under the name the image runners and worker client take it by (LocalImageGenerator,
 * StableDiffusionCppRunner, the worker client's generate): the same record the image model store keeps and a job
 * spec carries (localModelSnapshot), which they hand on to LocalImageModelUtils' checks and the MediaTek runner.
 */
typealias EngineModel = LocalImageModelRecord
