package app.tools;

/**
 * An egress check's outcome as the tool layer sees it; PolicyDenied ("Denied", code
 * POLICY_EGRESS_DENIED) is its refusal case. Worked out from PolicyDenied, the only implementer;
 * no caller reads a member through this type.
 */
public interface EgressCheckOutcome {
}
