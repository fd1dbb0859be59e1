package agent.runtime;

/**
 * On what ground an authorized tool command runs: an approval the user gave once (its id then
 * must pass AgentValidation's id check), or a workspace read grant.
 */
public enum PackageSource {
    APPROVED_ONCE,
    WORKSPACE_READ_GRANT
}
