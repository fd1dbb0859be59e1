/** Stands for androidx.activity's OnBackPressedDispatcherOwner as GeckoUtils.BackHandler reads it. */
package activity;

public interface BackDispatcherOwner {
    BackDispatcher getBackDispatcher();
}
