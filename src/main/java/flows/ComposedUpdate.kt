package flows

import com.ralbetro.mca.UpdateOutcome

/**
 * A narrowed hub's update as the hub it narrows runs it (McaServiceHub.update, else branch): the
 * inner hub hands in its view of the state; transform runs on view(that) and its value is applied
 * back with apply, so the inner hub stores what the narrowed update wrote.
 */
class ComposedUpdate(
    @JvmField val transform: (Any?, Any?) -> Any?,
    @JvmField val view: (Any?) -> Any?,
    @JvmField val apply: (Any?, Any?) -> Any?,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(state: Any?, innerView: Any?): Any? {
        val outcome = transform(innerView, view(innerView)) as UpdateOutcome
        return UpdateOutcome(apply(innerView, outcome.value), outcome.result)
    }
}
