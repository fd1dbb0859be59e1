package codec;

/**
 * The state a checkpoint holds (a sealed base, worked out from its one subclass TerminalState,
 * the state of an execution that ended with its outcome). Subclasses compare by value.
 */
public abstract class CheckpointStore {
}
