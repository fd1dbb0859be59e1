package za;

/**
 * The model-load pipeline a load, dry run or tuning probe runs through.
 * The code only holds it (in suspended functions' spilled locals and model fields), so it has no
 * members of its own.
 */
public final class o4_2 {
}
