/** Stands for androidx.lifecycle's AndroidViewModel under a short name (extends the real one; e = getApplication, d = onCleared hook, b = clear). */
package androidx.lifecycle;

import android.app.Application;

public abstract class a_2 extends AndroidViewModel {

    public a_2(Application application) {
        super(application);
    }

    public Application e() {
        return getApplication();
    }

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
