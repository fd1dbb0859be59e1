/** Stands for lifecycle helpers under a short name: f = viewModelScope, h = ViewTreeLifecycleOwner.set (hand on to lifecycle 2.6.2), b = createSavedStateHandle (stand-in). */
package androidx.lifecycle;

import android.view.View;


public final class m0_2 {

    private m0_2() {
    }

    /** The view model's scope: cancelled when the view model is cleared. */
    public static k4.AppStorage f(ViewModel viewModel) {
        return new k4.AppStorage(ViewModelKt.getViewModelScope(viewModel).getCoroutineContext());
    }

    /** Sets owner as the view's view-tree lifecycle owner. */
    public static void h(View view, LifecycleOwner owner) {
        ViewTreeLifecycleOwner.set(view, owner);
    }

    /** A SavedStateHandle (lifecycle's own) for the view model the extras describe (stand-in: starts empty). */
    public static SavedStateHandle b(Object extras) {
        return new SavedStateHandle();
    }

    /** LegacySavedStateHandleController.attachHandleIfNeeded: the stand-in keeps no saved-state handle controller on view models, so there is nothing to attach. */
    public static void a(u0_2 viewModel, androidx.savedstate.SavedStateRegistry registry, Lifecycle lifecycle) {
    }
}
