/** Stands for androidx.lifecycle.ViewModel under its short name (extends the real one; b = clear, d = onCleared hook). */
package androidx.lifecycle;

public abstract class u0_2 extends ViewModel {

    /** Called once when the view model is cleared; subclasses override it. */
    public void d() {
    }

    @Override
    protected void onCleared() {
        d();
    }

    /** Clears the view model: closes its tagged closeables (viewModelScope too) and calls d(). */
    public final void b() {
        clear();
    }
}
