package access.capability;

/** A device capability the agent may ask consent for. */
public enum Capability {
    ANDROID_SYSTEM,
    WORKSPACE_TREE
}
