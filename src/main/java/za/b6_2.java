package za;

/**
 * A step result a model load keeps while it waits.
 * The code only holds it (in suspended functions' spilled locals and model fields), so it has no
 * members of its own.
 */
public final class b6_2 {
}
