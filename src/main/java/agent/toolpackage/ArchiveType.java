package agent.toolpackage;

/**
 * The archive format of a tool package source. Worked out from AgentToolPackageSource, whose kind
 * is always ZIP (printed as kind= and mixed into its hash).
 */
public enum ArchiveType {
    ZIP
}
