package app.payload;

/**
 * Whether a payload was admitted: AdmittedResult with the payload root, or RefusedResult with the
 * reason. Worked out from those two implementers.
 */
public sealed interface ArraySchema permits AdmittedResult, RefusedResult {
}
