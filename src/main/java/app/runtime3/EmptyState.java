package app.runtime3;

/**
 * The state a pointer-driven runtime holder is in: IdleState, LoadedState with its pointer change,
 * StoppedState. Worked out from those three subclasses.
 */
public abstract class EmptyState {
}
