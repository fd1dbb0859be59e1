package app.text

/** The text of an unverified pairing assumption (app.runtime3.SuspendWork kind 15 joins them): its string form. */
class AssumptionLabel(val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(assumption: Any?): CharSequence = assumption.toString()
}
