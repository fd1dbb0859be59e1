/** Stands for Compose foundation's MutableInteractionSource and collectIsPressedAsState for source-level Kotlin callers (hands on to the stand-in's u.k_2 and its u.h_2 / u.i_2 / u.n_2 press interactions). */
@file:JvmName("KotlinInteraction")

package androidx.compose.foundation.interaction

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberUpdatedState

/** MutableInteractionSource: the stand-in's source (its interactions kept in order). */
typealias MutableInteractionSource = u.k_2

/** collectIsPressedAsState(): whether a press began and has not been released or cancelled (as app.flow.ListCollector counts). */
@Suppress("UNCHECKED_CAST")
@Composable
fun MutableInteractionSource.collectIsPressedAsState(): MutableState<Boolean> {
    val open = ArrayList<Any?>()
    for (interaction in ArrayList(interactions)) {
        when (interaction) {
            is u.h_2 -> open.add(interaction)
            is u.i_2 -> open.remove(interaction.a)
            is u.n_2 -> open.remove(interaction.a)
        }
    }
    return rememberUpdatedState(open.isNotEmpty()) as MutableState<Boolean>
}
