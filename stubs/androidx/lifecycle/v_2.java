/** Stands for androidx.lifecycle.LifecycleOwner under its short name (extends the real one; its lifecycle is the short-named q_2, whose a = addObserver). */
package androidx.lifecycle;

public interface v_2 extends LifecycleOwner {
    @Override
    q_2 getLifecycle();
}
