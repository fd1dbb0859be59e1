/** Stands for a Material 3 sheet/dialog handle under app.animation names (stand-in): DialogHandle (what a dismiss action closes) and DialogHandleAction (kind 0: the handle's dismiss as an accessibility action). */
package app.animation

/** A sheet or dialog that a dismiss action can close. */
interface DialogHandle {
    fun dismiss()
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
