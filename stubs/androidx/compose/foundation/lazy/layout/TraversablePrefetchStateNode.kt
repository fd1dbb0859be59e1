/** Stands for Compose's TraversablePrefetchStateNode under its real name for Kotlin callers (the stand-in's y1_2). */
package androidx.compose.foundation.lazy.layout

typealias TraversablePrefetchStateNode = y1_2
