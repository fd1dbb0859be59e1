/*
 * Holds the nine arguments of one ContentRenderer.updateCard call plus an int of flags. When
 * invoked with a composer, it makes that call again with them, in the same order.
 */
package app.settings2;

public final class UpdateCardHost implements app.callbacks.BinaryFunction {
    public final AppUpdateSettingsUiState $updateState;
    public final String $currentVersion;
    public final String $latestVersion;
    public final boolean $busy;
    public final boolean $useInstallButton;
    public final app.callbacks.ValueSupplier $onInstall;
    public final app.callbacks.ValueSupplier $onRetry;
    public final app.callbacks.ValueSupplier $onOpenRelease;
    public final app.callbacks.ValueSupplier $onDismiss;
    /**
     * invoke passes R of this value with the low bit set, in place of the int it receives.
     */
    public final int $$changed;

    /**
     * The argument order is state, current, latest. AvailableUpdateCard takes latest, current, state. The
     * two Strings are adjacent in both, so a swap compiles and shows the versions reversed.
     */
    public UpdateCardHost(AppUpdateSettingsUiState appUpdateSettingsUiState, String str, String str2, boolean z, boolean z3, app.callbacks.ValueSupplier valueSupplier, app.callbacks.ValueSupplier valueSupplier2, app.callbacks.ValueSupplier valueSupplier3, app.callbacks.ValueSupplier valueSupplier4, int i11) {
        this.$updateState = appUpdateSettingsUiState;
        this.$currentVersion = str;
        this.$latestVersion = str2;
        this.$busy = z;
        this.$useInstallButton = z3;
        this.$onInstall = valueSupplier;
        this.$onRetry = valueSupplier2;
        this.$onOpenRelease = valueSupplier3;
        this.$onDismiss = valueSupplier4;
        this.$$changed = i11;
    }

    @Override // app.callbacks.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int iR = androidx.compose.runtime.s_2.R(this.$$changed | 1);
        ContentRenderer.updateCard(this.$updateState, this.$currentVersion, this.$latestVersion, this.$busy, this.$useInstallButton, this.$onInstall, this.$onRetry, this.$onOpenRelease, this.$onDismiss, composer, iR);
        return kotlin.Unit.INSTANCE;
    }
}
