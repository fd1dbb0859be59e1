/** Stands for androidx.lifecycle.Lifecycle under its short name (a = addObserver, e = removeObserver; extends the real one). */
package androidx.lifecycle;

public abstract class q_2 extends Lifecycle {

    public void a(LifecycleObserver observer) {
        addObserver(observer);
    }

    public void e(LifecycleObserver observer) {
        removeObserver(observer);
    }

    /** A q_2 over a Lifecycle under the real name only (itself when it already is one): observers and state hand on to it. */
    public static q_2 of(Lifecycle lifecycle) {
        if (lifecycle instanceof q_2) {
            return (q_2) lifecycle;
        }
        return new q_2() {
            @Override
            public void addObserver(LifecycleObserver observer) {
                lifecycle.addObserver(observer);
            }

            @Override
            public void removeObserver(LifecycleObserver observer) {
                lifecycle.removeObserver(observer);
            }

            @Override
            public Lifecycle.State getCurrentState() {
                return lifecycle.getCurrentState();
            }
        };
    }
}
