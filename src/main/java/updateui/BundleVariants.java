package updateui;

import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.settings2.SettingsUiState;
import kotlin.Unit;
import ui.Modifier2;

/** The restart block of BundleReport.DataClearSection: composes the section again with the same arguments. */
public final class BundleVariants implements BinaryFunction {
    public final SettingsUiState state;
    public final ValueSupplier onClearChat;
    public final ValueSupplier onClearImages;
    public final ValueSupplier onClearFiles;
    public final UnaryFunction onToggle;
    public final ValueSupplier onClearPrefixCache;
    public final Modifier2 modifier;
    public final int changed;

    public BundleVariants(SettingsUiState state, ValueSupplier onClearChat, ValueSupplier onClearImages, ValueSupplier onClearFiles,
            UnaryFunction onToggle, ValueSupplier onClearPrefixCache, Modifier2 modifier, int changed) {
        this.state = state;
        this.onClearChat = onClearChat;
        this.onClearImages = onClearImages;
        this.onClearFiles = onClearFiles;
        this.onToggle = onToggle;
        this.onClearPrefixCache = onClearPrefixCache;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedIn) {
        BundleReport.DataClearSection(androidx.compose.runtime.s_2.R(this.changed | 1), (androidx.compose.runtime.m_2) composer,
            this.onClearChat, this.onClearImages, this.onClearFiles, this.onClearPrefixCache, this.onToggle, this.modifier, this.state);
        return Unit.INSTANCE;
    }
}
