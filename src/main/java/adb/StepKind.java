package adb;

/** Why a pairing run stopped before it finished: cancelled by the user, or past its deadline. */
public enum StepKind {
    CANCELLED,
    TIMEOUT
}
