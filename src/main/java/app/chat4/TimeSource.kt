package app.chat4

/**
 * The wall clock in milliseconds (app.recovery2.PayloadHolder's dispatcher kind keeps a TimeSource(2)
 * beside its dispatcher; nothing reads it there yet).
 */
class TimeSource(@JvmField val kind: Int) : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()
}
