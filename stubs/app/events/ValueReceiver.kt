/** Stands for AndroidX's Consumer under the name app.events.ValueReceiver (extends androidx.core.util.Consumer). */
package app.events

interface ValueReceiver : androidx.core.util.Consumer<Any?>
