package app.inference

/**
 * What started a model load (ModelResolverKt.loadModelOnWorker hands it to startSession). No
 * caller names a value yet, so none is declared.
 */
enum class LoadTrigger
