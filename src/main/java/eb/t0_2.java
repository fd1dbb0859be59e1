package eb;

/**
 * A value a model load keeps while it waits.
 * The code only holds it (in suspended functions' spilled locals and model fields), so it has no
 * members of its own.
 */
public final class t0_2 {
}
