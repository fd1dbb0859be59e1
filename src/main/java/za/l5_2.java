package za;

/**
 * The snapshot resolver an admission and a reconciliation read the current runtime state from.
 * The code only holds it (in suspended functions' spilled locals and model fields), so it has no
 * members of its own.
 */
public final class l5_2 {
}
