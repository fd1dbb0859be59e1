package wc;

/**
 * The view model's settings-operations slice store under the R8 name ImageActionHandler kind 27 (releaseReservation)
 * reaches it by: C(viewModel.uiState).e(update) dispatches the update (ChatStateUpdateFunction: the cleanup slot cleared
 * while it still holds the finished reservation) on the SettingsOperationFields slice, as JobCompletion kind 27 does
 * through wiring.logSlice(viewModel.store). This folder is staged whole, so the class names only its own two
 * interfaces: the view model's root state flow (com.ralbetro.mca.RootStateFlow) gives the slice by implementing
 * UpdaterSource (requested from its owner; until then the cast fails at run time, and kind 27 is built nowhere).
 */
public final class v_2 {
    private v_2() {
    }

    /** A root state that hands out its settings-operations slice updater. */
    public interface UpdaterSource {
        Updater settingsOperationsUpdater();
    }

    /** Applies one update (a one-argument function over the slice) on the slice store. */
    public interface Updater {
        Object e(Object update);
    }

    public static Updater C(Object uiState) {
        return ((UpdaterSource) uiState).settingsOperationsUpdater();
    }
}
