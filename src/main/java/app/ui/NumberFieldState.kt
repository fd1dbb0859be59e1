package app.ui

/**
 * A number field's state (worked out from CoroutineTask kind 24): [lastValue] is the value last set,
 * null until one is; the field's text is rewritten only when a new value differs from it.
 */
class NumberFieldState {
    var lastValue: Int? = null
}
