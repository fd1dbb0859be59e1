package agent.memory;

/** The result type FrozenSelection is a case of (its other cases are not in this code). */
public interface SelectionState {
}
