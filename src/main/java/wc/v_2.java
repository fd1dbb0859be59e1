package wc;

/**
 * The view model's settings-operations slice store under the R8 name ImageActionHandler kind 27 (releaseReservation)
 * reaches it by: C(viewModel.uiState).e(update) dispatches the update (ChatStateUpdateFunction: the cleanup slot cleared
 * while it still holds the finished reservation) on the SettingsOperationFields slice, as JobCompletion kind 27 does
 * through wiring.logSlice(viewModel.store). The view model's root state flow (com.ralbetro.mca.RootStateFlow) gives the slice by implementing
 * UpdaterSource.
 */
public final class v_2 {
    private v_2() {
    }

    public static Updater C(Object uiState) {
        return ((UpdaterSource) uiState).settingsOperationsUpdater();
    }
}
