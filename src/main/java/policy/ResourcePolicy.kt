package policy

import app.diagnostics.SafetyEnvelope
import app.npu.qnn.DeviceProfile

/**
 * The memory budget a candidate probe must stay within on this device (ImageBundleSupport's
 * runCandidateCorrectnessProbe evaluates its measurement against it): available memory must stay above
 * the system's low-memory threshold, and the process's PSS and RSS within the model memory budget.
 */
fun resourcePolicyFor(device: DeviceProfile): SafetyEnvelope =
    SafetyEnvelope(device.memoryThresholdBytes, device.modelMemoryBudgetBytes, device.modelMemoryBudgetBytes)
