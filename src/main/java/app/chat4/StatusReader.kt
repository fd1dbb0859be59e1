package app.chat4

/**
 * Each probeStatus call runs a new tool probe, and nothing here caches the result.
 */
internal class StatusReader(
    internal val vm: DshGateway,
) {
    /** 运行一次工具探测并返回观察到的调用。 */
    // Its Java resumption frame (RefreshContinuation) re-enters it as readStatus.
    @JvmName("readStatus")
    suspend fun probeStatus() = vm.runToolProbe().observedCalls()
}
