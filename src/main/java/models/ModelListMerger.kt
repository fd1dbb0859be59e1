/*
 * Merges two model lists (McpRunCoordinator.mergeModels calls invoke(models, other)); the hub passes a
 * two-argument function object (app.settings2.ScreenLambdas), so the name stands for Kotlin's Function2.
 */
package models

typealias ModelListMerger = de.n_2<Any?, Any?, Any?>
