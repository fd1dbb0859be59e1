/** Stands for androidx.lifecycle.LifecycleRegistry under its short name (hands on to the real LifecycleRegistry; c = current state, g = setCurrentState). */
package androidx.lifecycle;

public class x_2 extends q_2 {
    private final LifecycleRegistry registry;

    /** Current state, kept beside the real registry's. */
    public p_2 c;

    public x_2(LifecycleOwner owner, boolean enforceMainThread) {
        this.registry = enforceMainThread ? new LifecycleRegistry(owner) : LifecycleRegistry.createUnsafe(owner);
        this.c = p_2.of(registry.getCurrentState());
    }

    /** Moves to state, sending the events in between to every observer. */
    public void g(p_2 state) {
        registry.setCurrentState(state.toReal());
        this.c = state;
    }

    /** Sends event and moves to the state after it. */
    public void handleLifecycleEvent(Lifecycle.Event event) {
        registry.handleLifecycleEvent(event);
        this.c = p_2.of(registry.getCurrentState());
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        registry.addObserver(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        registry.removeObserver(observer);
    }

    @Override
    public Lifecycle.State getCurrentState() {
        return registry.getCurrentState();
    }
}
