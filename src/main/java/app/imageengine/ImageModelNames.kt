package app.imageengine

/**
 * The image model family and variant under the names the Kotlin model profiles use: one enum
 * each (com.ralbetro.mca.SdxlPhase, com.ralbetro.mca.ModelVariant), as ExecutionProfileSpec
 * holds them.
 */
typealias ImageModelFamily = com.ralbetro.mca.SdxlPhase
typealias ModelFamily = com.ralbetro.mca.SdxlPhase
typealias ImageModelVariant = com.ralbetro.mca.ModelVariant
typealias ModelVariant = com.ralbetro.mca.ModelVariant

/** A model file's role in its bundle: one enum, app.catalog.FileRole (VisionModelBundleComponentSpec's role). */
typealias FileRole = app.catalog.FileRole
