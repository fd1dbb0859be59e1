package app.bindings

import app.agent5.JsonValue2

/**
 * The values a workflow expression can refer to, by reference path (SharedUtils.evaluateExpression:
 * a Reference2 whose path the scope does not hold fails with WF_EXPR_MISSING_REF).
 */
fun interface ValueScope {
    /** The value stored under [path], or null when the scope has none. */
    fun lookup(path: String): JsonValue2?
}
