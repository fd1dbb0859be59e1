package app.gate;

/**
 * The status of a DSH configuration apply, as the runtime service names it in its reply
 * ("applyStatus"). DshApplyResult checks its identities by ordinal, so the order is fixed:
 * APPLIED and UNCHANGED carry exactly the requested binding, DEFERRED and REJECTED carry none,
 * RETAINED is a rollback to the retained binding and FAILED carries none.
 */
public enum ApplyStatus {
    APPLIED,
    UNCHANGED,
    DEFERRED,
    REJECTED,
    RETAINED,
    FAILED
}
