package mediatek.contract;

/**
 * The evidence a graph attempt is recorded with. Worked out from MediaTekGraphAttempt, which records
 * every attempt with DEFAULT, the one value there is.
 */
public enum GraphEvidence {
    DEFAULT
}
