/** Stands for kotlin-reflect's receiver values (ContextReceiver: owner, type, label; ExtensionReceiver: owner, type) under the app.receivers names (stand-in). */
package app.receivers

/** A receiver value: the type it gives its receiver parameter. */
interface ReceiverValueModel {
    fun type(): Any?
}

class ContextReceiverValue(@JvmField val owner: Any?, private val type: Any?, private val label: Any?) : ReceiverValueModel {
    override fun type(): Any? = type

    fun label(): Any? = label
}

class ExtensionReceiverValue(@JvmField val owner: Any?, private val type: Any?) : ReceiverValueModel {
    override fun type(): Any? = type
}
