package agent.toolpackage;

/** The archive kind a tool package comes in; AgentToolPackageSource only knows ZIP. */
public enum ArchiveType {
    ZIP
}
