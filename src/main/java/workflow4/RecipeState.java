package workflow4;

/** Whether a stored workflow recipe may run (ACTIVE) or has been withdrawn (REVOKED); the store saves it by name. */
public enum RecipeState {
    ACTIVE,
    REVOKED
}
