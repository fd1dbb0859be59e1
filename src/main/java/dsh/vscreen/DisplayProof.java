package dsh.vscreen;

/**
 * How far a capture path is known to work: shown to work on this device, attemptable but not yet
 * shown, or not supported at all (which goes with source NONE).
 */
public enum DisplayProof {
    PROVEN,
    UNPROVEN,
    UNSUPPORTED
}
