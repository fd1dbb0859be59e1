package app.agent2;

/**
 * The chat scheduler as RuntimeDependencies' all-fields constructor takes it (stored in its
 * deviceProfileReader slot); its callers use none of its members.
 */
public final class ChatScheduler {
}
