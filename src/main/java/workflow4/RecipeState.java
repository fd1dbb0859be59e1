package workflow4;

/**
 * Whether a stored workflow recipe may run (ACTIVE), has been put aside (ARCHIVED) or withdrawn (REVOKED); the store
 * saves it by name. The launch preview (AgentSuspendTask case 0) and PayloadHolder.launchWorkflow read the ordinal:
 * 0 runs, 1 is refused as archived, 2 as revoked.
 */
public enum RecipeState {
    ACTIVE,
    ARCHIVED,
    REVOKED
}
