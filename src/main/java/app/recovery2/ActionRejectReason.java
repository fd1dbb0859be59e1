package app.recovery2;

/** Why a run action was refused. */
public enum ActionRejectReason {
    MALFORMED_ACTION
}
