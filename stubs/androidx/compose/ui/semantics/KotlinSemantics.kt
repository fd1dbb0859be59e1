/** Stands for Compose's semantics API (Modifier.semantics, SemanticsPropertyReceiver setters, Role, ProgressBarRangeInfo, AccessibilityAction, CustomAccessibilityAction, customActions) for source-level Kotlin callers (hands on to the stand-in's r2.q_2, r2.a0_2 and r2.n_2 keys). */
@file:JvmName("KotlinSemantics")

package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier

/** SemanticsPropertyReceiver: the stand-in's property set of a semantics block. */
typealias SemanticsPropertyReceiver = r2.a0_2

/** Modifier.semantics(mergeDescendants, properties): the content description lands on the view. */
fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    r2.q_2.b(this, mergeDescendants, properties)

/** Modifier.clearAndSetSemantics(properties). */
fun Modifier.clearAndSetSemantics(properties: SemanticsPropertyReceiver.() -> Unit): Modifier = r2.q_2.a(this, properties)

var SemanticsPropertyReceiver.contentDescription: String
    get() = get(r2.n_2.a) as? String ?: ""
    set(value) = b(r2.n_2.a, value)

var SemanticsPropertyReceiver.stateDescription: String
    get() = get(r2.n_2.b) as? String ?: ""
    set(value) = b(r2.n_2.b, value)

var SemanticsPropertyReceiver.progressBarRangeInfo: ProgressBarRangeInfo
    get() = get(r2.n_2.u) as ProgressBarRangeInfo
    set(value) = b(r2.n_2.u, value)

var SemanticsPropertyReceiver.role: Role
    get() = Role((get(r2.n_2.c) as r2.k_2).a)
    set(value) = b(r2.n_2.c, r2.k_2(value.value))

/** AccessibilityAction(label, action) and CustomAccessibilityAction(label, action): the stand-in's r2.a_2 / r2.f_2. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias AccessibilityAction<T> = r2.a_2
typealias CustomAccessibilityAction = r2.f_2

var SemanticsPropertyReceiver.customActions: List<CustomAccessibilityAction>
    @Suppress("UNCHECKED_CAST")
    get() = get(r2.n_2.x) as? List<CustomAccessibilityAction> ?: emptyList()
    set(value) = b(r2.n_2.x, value)

/** Role (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList, as r2.k_2). */
@JvmInline
value class Role(val value: Int) {
    /** The stand-in's role value. */
    fun standIn(): r2.k_2 = r2.k_2(value)

    companion object {
        val Button = Role(0)
        val Checkbox = Role(1)
        val Switch = Role(2)
        val RadioButton = Role(3)
        val Tab = Role(4)
        val Image = Role(5)
        val DropdownList = Role(6)
    }
}

/** ProgressBarRangeInfo(current, range, steps). */
class ProgressBarRangeInfo(val current: Float, val range: ClosedFloatingPointRange<Float>, val steps: Int = 0) {
    companion object {
        val Indeterminate = ProgressBarRangeInfo(0f, 0f..0f)
    }
}
