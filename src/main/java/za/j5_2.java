package za;

/**
 * A compiled runtime plan: what a load, a reconciliation or a tuning probe carries out.
 * The code only holds it (in suspended functions' spilled locals and model fields), so it has no
 * members of its own.
 */
public final class j5_2 {
}
