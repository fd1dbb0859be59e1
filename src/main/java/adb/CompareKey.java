package adb;

/**
 * One step of setting up ADB over the network, as ProvisioningStepResult reports it (the step, whether
 * it succeeded, a detail line, the failure) and the maintenance screen lists it. Worked out from
 * ProvisioningStepResult and the package's pairing, connection and handshake code; no caller names a
 * single step.
 */
public enum CompareKey {
    PAIR,
    CONNECT,
    AUTHORIZE,
    VERIFY
}
