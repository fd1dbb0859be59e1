package app.process2;

/**
 * How a command role's PATH entry stands (DshCommandAvailability.pathStatus, printed after
 * "path="). No code in the tree builds a DshCommandAvailability or names a status, so no constants
 * are declared here.
 */
public enum PathStatus {
}
