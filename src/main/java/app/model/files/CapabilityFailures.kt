package app.model.files

import access.capability.Capability
import access.capability.CapabilityFailure
import access.capability.CapabilityFailureCode

/**
 * A route's failure on the Android system capability (BridgeHandler's clipboard and notify routes),
 * not retryable: the same request would fail the same way.
 */
fun capabilityFailure(code: CapabilityFailureCode, message: String): CapabilityFailure =
    CapabilityFailure(code, Capability.ANDROID_SYSTEM, message, false)
