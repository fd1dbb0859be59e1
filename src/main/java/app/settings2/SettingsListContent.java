package app.settings2;

import androidx.compose.runtime.MutableState;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;

/**
 * The update screen's list content under the name renderComponentBackends builds it by: the same
 * eighteen captures, in the same order, as SettingsListBuilder, which lays the list out.
 */
public final class SettingsListContent extends SettingsListBuilder {
    public SettingsListContent(ItemState settings, String versionLabel, boolean autoCheck, Float progressFraction, boolean canDownload, ValueSupplier onCheckClick, ValueSupplier onDownloadClick, boolean downloading, ValueSupplier onInstallClick, ValueSupplier onRemoveClick, SettingsUiState theme, ValueSupplier onRetryClick, ValueSupplier onCancelClick, ValueSupplier onOpenLinkClick, ValueSupplier onDismissClick, UnaryFunction onRefresh, ComponentSummary summary, MutableState state) {
        super(settings, versionLabel, autoCheck, progressFraction, canDownload, onCheckClick, onDownloadClick, downloading, onInstallClick, onRemoveClick, theme, onRetryClick, onCancelClick, onOpenLinkClick, onDismissClick, onRefresh, summary, state);
    }
}
