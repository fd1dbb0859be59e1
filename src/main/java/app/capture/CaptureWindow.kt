package app.capture

/**
 * The time span a granted screen capture may run in, in wall-clock milliseconds
 * (AgentTaskController.isCapturing asks it with the controller's clock): open from [openedAtMillis]
 * until, not including, [closesAtMillis].
 */
data class CaptureWindow(val openedAtMillis: Long, val closesAtMillis: Long) {
    fun isOpenAt(nowMillis: Long): Boolean = nowMillis >= openedAtMillis && nowMillis < closesAtMillis
}
