package adb

/**
 * The clock ApprovalRequester stamps each request with (the request's atMillis slot): the wall-clock
 * time in milliseconds, as System::currentTimeMillis.
 */
internal object BundleReport : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()
}
