/** Stands for lifecycle-viewmodel-compose's viewModel(factory = viewModelFactory { initializer { ... } }) (stand-in). */
package androidx.lifecycle.viewmodel.compose;

import android.content.Context;
import android.content.ContextWrapper;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelKt {
    private ViewModelKt() {
    }

    /**
     * The view model of modelClass in the composition's ViewModelStoreOwner (the LocalContext's activity, as the
     * library's LocalViewModelStoreOwner falls back to the view tree's owner), created by initializer (the app's
     * initializers take the creation extras, i4.c_2) when the store holds none, so the same instance comes back on
     * every pass and after the calling group is left. Without an owner it is remembered in the calling group.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewModel> T viewModel(final Class<T> modelClass, final kotlin.jvm.functions.Function1 initializer,
            androidx.compose.runtime.m_2 composer) {
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        Object context = composerImpl.k(k2.h0_2.b);
        while (context instanceof ContextWrapper && !(context instanceof ViewModelStoreOwner)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof ViewModelStoreOwner) {
            ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
                @Override
                public <V extends ViewModel> V create(Class<V> requested) {
                    return (V) initializer.invoke(new i4.c_2());
                }
            };
            return new ViewModelProvider((ViewModelStoreOwner) context, factory).get(modelClass);
        }
        Object remembered = composerImpl.R();
        if (remembered == androidx.compose.runtime.l_2.a) {
            remembered = initializer.invoke(new i4.c_2());
            composerImpl.n0(remembered);
        }
        return (T) remembered;
    }
}
