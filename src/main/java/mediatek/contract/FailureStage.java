package mediatek.contract;

/** The stage at which an NPU run failed: environment, contract, artifact, compile, or a closed runtime. */
public enum FailureStage {
    ENVIRONMENT,
    CONTRACT,
    ARTIFACT,
    COMPILE,
    CLOSED
}
