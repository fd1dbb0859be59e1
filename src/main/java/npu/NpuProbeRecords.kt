/*
 * The records of an NPU probe run that AgentRuntimeHolder's probe-log kind collects (recordSample,
 * summarize, verdict, snapshotReport): each probe sample with its outcome, the faults found, the
 * summary counts and the report. Worked out from those members: a fault names the sample it was
 * found on (index and id), the compute unit that failed and the kind of failure; a clean pass is a
 * sample without a fault whose outcome is NpuPassed; the verdict is CONFIRMED only with an NPU
 * fault and every required backend seen.
 */
package npu

/** One probe: its sample id and the coverage key (backend/unit) it exercises. */
data class NpuProbe(val sampleId: String, val coverageKey: String)

/** How one probe ended. */
sealed interface NpuOutcome

/** The probe ran and its output matched. */
object NpuPassed : NpuOutcome {
    override fun toString(): String = "NpuPassed"
}

/** The probe failed with [failure]. */
data class NpuFailed(val failure: NpuFailure, val message: String?) : NpuOutcome

/** A recorded probe sample. */
data class NpuSample(
    val sampleId: String,
    val coverageKey: String,
    val probe: NpuProbe,
    val outcome: NpuOutcome,
    val elapsedMs: Long,
)

/** The unit a fault was seen on. */
enum class ComputeUnit { CPU, GPU, NPU }

/** The kinds of failure a fault reports. */
enum class NpuFailure {
    INPUT_RANGE_PIN,
    NPU_COMPILE_FAILED,
    NPU_EXECUTION_FAILED,
    NUMERIC_MISMATCH,
    TIMEOUT,
    UNKNOWN,
}

/** A fault found on the sample at [sampleIndex] (in recording order) with id [sampleId]. */
data class NpuFault(
    val sampleIndex: Int,
    val sampleId: String,
    val unit: ComputeUnit,
    val failure: NpuFailure,
)

/** Fault counts per bucket, the clean passes and the sample ids without any fault. */
data class NpuSummary(
    val otherFaults: Int,
    val rangePins: Int,
    val npuFaults: Int,
    val backendFaults: Int,
    val cleanPasses: Int,
    val unfaultedSampleIds: List<Any?>,
)

enum class NpuVerdict { UNVERIFIED, CONFIRMED }

/** The coverage keys a verdict needs: one per backend the NPU path goes through. */
object RequiredBackends {
    @JvmField
    val ALL: Set<String> = linkedSetOf("CPU", "GPU", "NPU")
}

/** A snapshot of a probe run for one device. */
data class NpuReport(
    val summary: NpuSummary,
    val device: app.npu.qnn.DeviceProfile,
    val verdict: NpuVerdict,
    val backends: Set<Any?>,
    val passed: Boolean,
    val samples: List<Any?>,
    val faults: List<Any?>,
)
