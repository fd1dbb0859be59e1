/*
 * Data-free EmptyState variant, exposed as one shared INSTANCE.
 */
package app.runtime3;

public final class StoppedState extends EmptyState {
    public static final StoppedState INSTANCE = new StoppedState();
}
