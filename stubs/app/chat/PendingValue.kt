/** Stands for Compose's SaveableHolder under the name app.chat.PendingValue (stand-in: extends h1.a_2; handler = its saver, field a; value = its value, field Y). */
package app.chat

open class PendingValue : h1.a_2() {
    /** The saver: turns the held value into what goes into the saved state. */
    var handler: Handler
        get() = a as Handler
        set(value) {
            a = value
        }

    /** The value to save; null until it is set. */
    var value: Any?
        get() = Y
        set(value) {
            Y = value
        }

    /** Saver.save with this holder as its scope. */
    fun interface Handler {
        fun handle(scope: PendingValue, value: Any): Any?
    }
}
