package gb;

/**
 * The model configuration an admission was granted for.
 * The code only holds it (in suspended functions' spilled locals and model fields), so it has no
 * members of its own.
 */
public final class a_2 {
}
