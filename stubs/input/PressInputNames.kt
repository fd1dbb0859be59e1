/** Stands for Compose foundation's onPress callback types (PressGestureScope, Offset) and a read-only Compose State under the names input.InputScope / InputEvent / InputState (typealiases over the Compose stand-in). */
package input

/** PressGestureScope: the receiver of detectTapGestures' onPress block. */
typealias InputScope = app.runtime3.SuggestionFetcher

/** The press position (Offset) handed to onPress. */
typealias InputEvent = androidx.compose.ui.geometry.Offset

/** A State whose current value is read when the block runs (rememberUpdatedState). */
typealias InputState = androidx.compose.runtime.State<Any?>
