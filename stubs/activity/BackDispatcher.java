/** Stands for androidx.activity's OnBackPressedDispatcher as GeckoUtils.BackHandler holds it (hands on to the wrapped dispatcher). */
package activity;

public final class BackDispatcher {
    public final androidx.activity.OnBackPressedDispatcher dispatcher;

    public BackDispatcher(androidx.activity.OnBackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** addCallback(owner, callback): the callback is active while the owner's lifecycle is at least STARTED. */
    public void addCallback(androidx.lifecycle.LifecycleOwner owner, androidx.activity.OnBackPressedCallback callback) {
        this.dispatcher.addCallback(owner, callback);
    }
}
