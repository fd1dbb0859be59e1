/** Stands for a Material 3 sheet/dialog handle under app.animation names (stand-in): DialogHandle (what a dismiss action closes) and DialogHandleAction (kind 0: the handle's dismiss as an accessibility action). */
package app.animation

/** The title a dialog handle carries: [a] is the text its header row shows (ContentLambda5 kind 23). */
class DialogTitle(@JvmField val a: String)

/** A sheet or dialog that a dismiss action can close; [a] holds its title. */
abstract class DialogHandle(@JvmField val a: DialogTitle) {
    abstract fun dismiss()
}

/** The accessibility action over a handle: kind 0 dismisses it and reports the action handled. */
class DialogHandleAction(val handle: DialogHandle, val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = when (kind) {
        0 -> {
            handle.dismiss()
            true
        }
        else -> throw IllegalArgumentException("unknown dialog handle action kind $kind")
    }
}
