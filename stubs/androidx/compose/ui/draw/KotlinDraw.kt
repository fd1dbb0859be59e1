/** Stands for Compose's Modifier.clip, alpha and drawBehind for source-level Kotlin callers (stand-in: no shapes are drawn, so clip and drawBehind are only kept in the chain, as ViewElements.Inert; alpha goes onto the view). */
@file:JvmName("KotlinDraw")

package androidx.compose.ui.draw

import androidx.compose.foundation.ViewElements
import androidx.compose.foundation.Widgets
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

fun Modifier.clip(shape: Shape): Modifier = Widgets.then(this, ViewElements.Inert("Clip"))

/** Modifier.alpha(alpha): the node's view alpha. */
fun Modifier.alpha(alpha: Float): Modifier = r1.z_2.q(this, { scope: r1.n0_2 -> scope.alpha = alpha })

/** Modifier.drawBehind(onDraw): nothing is drawn under the stand-in; the element is kept in the chain. */
fun Modifier.drawBehind(onDraw: androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit): Modifier =
    Widgets.then(this, ViewElements.Inert("DrawBehind"))
