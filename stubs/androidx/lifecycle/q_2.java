/** Stands for androidx.lifecycle.Lifecycle under its short name (a = addObserver, e = removeObserver; extends the real one). */
package androidx.lifecycle;

public abstract class q_2 extends Lifecycle {

    public void a(LifecycleObserver observer) {
        addObserver(observer);
    }

    public void e(LifecycleObserver observer) {
        removeObserver(observer);
    }
}
