package app.process2;

/**
 * How a command role's PATH entry stands (DshCommandAvailability.pathStatus, printed after
 * "path="), as app.resolve.MathUtils.indexRoles sets it: PRESENT when the verified payload holds the
 * role's PATH entry (pathTarget names it), ABSENT when the payload lacks it, NONE when the role has
 * no PATH entry in the payload layout (PayloadInspector.PAYLOAD_ENTRIES).
 */
public enum PathStatus {
    PRESENT,
    ABSENT,
    NONE
}
