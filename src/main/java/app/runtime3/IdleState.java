/*
 * Data-free EmptyState variant, exposed as one shared INSTANCE.
 */
package app.runtime3;

public final class IdleState extends EmptyState {
    public static final IdleState INSTANCE = new IdleState();
}
