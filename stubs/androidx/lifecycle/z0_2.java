/** Stands for androidx.lifecycle.ViewModelStoreOwner under its short name (stand-in; c = getViewModelStore). */
package androidx.lifecycle;

public interface z0_2 {

    y0_2 c();
}
