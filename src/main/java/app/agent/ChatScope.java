package app.agent;

/**
 * The chat scope as RuntimeDependencies' all-fields constructor takes it (stored in its scope
 * slot); its callers use none of its members.
 */
public final class ChatScope {
}
