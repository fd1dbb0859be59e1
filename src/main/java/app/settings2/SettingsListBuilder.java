/*
 * Fills a LazyColumn with the settings screen's eight items in a fixed order. The items are a
 * shared first item, the model download card, a console composable and a component-summary item,
 * then three StatusCardRenderer cards of kinds 3, 4 and 5, with a summary-and-state item between
 * the second and third. The constructor only stores the values and callbacks each item needs.
 * apply runs against the list scope and builds new composable objects on every call.
 */
package app.settings2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import app.chat3.ComposeLambda2;
import app.chat3.ConsoleComposable;
import checks.Checks;
import app.composables.ComposableHolder;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import lazylist.LazyListBuilder;

public class SettingsListBuilder implements UnaryFunction {
    /**
     * versionLabel, settings, autoCheck, progressFraction, canDownload, downloading and the check,
     * download, install and remove callbacks feed only the ModelDownloadCard item.
     */
    public final String versionLabel;
    public final ItemState settings;
    public final boolean autoCheck;
    public final Float progressFraction;
    public final boolean canDownload;
    public final ValueSupplier onCheckClick;
    public final ValueSupplier onDownloadClick;
    public final boolean downloading;
    public final ValueSupplier onInstallClick;
    public final ValueSupplier onRemoveClick;
    /**
     * theme is shared by the console item, the kind-12 ComposeLambda2 and all three
     * StatusCardRenderer items.
     */
    public final SettingsUiState theme;
    public final ValueSupplier onRetryClick;
    public final ValueSupplier onCancelClick;
    public final ValueSupplier onOpenLinkClick;
    /**
     * state reaches only the kind-13 ComposeLambda2, alongside summary.
     */
    public final MutableState state;
    public final ValueSupplier onDismissClick;
    public final UnaryFunction onRefresh;
    public final ComponentSummary summary;

    /**
     * Parameter order differs from field order: settings comes before versionLabel and state is
     * last, so callers must follow this list, not the field declarations.
     */
    public SettingsListBuilder(final ItemState settings, final String versionLabel, final boolean autoCheck, final Float progressFraction, final boolean canDownload, final ValueSupplier onCheckClick, final ValueSupplier onDownloadClick, final boolean downloading, final ValueSupplier onInstallClick, final ValueSupplier onRemoveClick, final SettingsUiState theme, final ValueSupplier onRetryClick, final ValueSupplier onCancelClick, final ValueSupplier onOpenLinkClick, final ValueSupplier onDismissClick, final UnaryFunction onRefresh, final ComponentSummary summary, final MutableState state) {
        this.settings = settings;
        this.versionLabel = versionLabel;
        this.autoCheck = autoCheck;
        this.progressFraction = progressFraction;
        this.canDownload = canDownload;
        this.onCheckClick = onCheckClick;
        this.onDownloadClick = onDownloadClick;
        this.downloading = downloading;
        this.onInstallClick = onInstallClick;
        this.onRemoveClick = onRemoveClick;
        this.theme = theme;
        this.onRetryClick = onRetryClick;
        this.onCancelClick = onCancelClick;
        this.onOpenLinkClick = onOpenLinkClick;
        this.state = state;
        this.onDismissClick = onDismissClick;
        this.onRefresh = onRefresh;
        this.summary = summary;
    }

    @Override
    public final Object apply(final Object o) {
        final LazyListBuilder lazyListScope = (LazyListBuilder)o;
        Checks.checkParameter("$this$LazyColumn", (Object)lazyListScope);
        // The first item is a shared SettingsSingletons constant rather than a new object, unlike
        // every later item.
        LazyListBuilder.item(lazyListScope, null, SettingsSingletons.FIRST_ITEM, 3);
        final ModelDownloadCard modelDownloadCard = new ModelDownloadCard(this.settings, this.versionLabel, this.autoCheck, this.progressFraction, this.canDownload, this.onCheckClick, this.onDownloadClick, this.downloading, this.onInstallClick, this.onRemoveClick);
        // Each following item wraps its content in a ComposableHolder with true and an integer
        // constant that differs for every item; the same null and 3 arguments go to every item
        // call.
        LazyListBuilder.item(lazyListScope, null, new ComposableHolder(modelDownloadCard, true, -1519103178), 3);
        final ConsoleComposable consoleComposable = new ConsoleComposable(this.theme, this.onRetryClick, this.onCancelClick, this.onOpenLinkClick, this.onDismissClick, this.onRefresh, 4);
        LazyListBuilder.item(lazyListScope, null, new ComposableHolder(consoleComposable, true, 1131915349), 3);
        LazyListBuilder.item(lazyListScope, null, new ComposableHolder(new ComposeLambda2(12, this.theme, this.summary), true, -512033420), 3);
        LazyListBuilder.item(lazyListScope, null, new ComposableHolder(new StatusCardRenderer(this.theme, 3), true, 2138985107), 3);
        LazyListBuilder.item(lazyListScope, null, new ComposableHolder(new StatusCardRenderer(this.theme, 4), true, 495036338), 3);
        LazyListBuilder.item(lazyListScope, null, new ComposableHolder(new ComposeLambda2(13, this.summary, this.state), true, -1148912431), 3);
        LazyListBuilder.item(lazyListScope, null, new ComposableHolder(new StatusCardRenderer(this.theme, 5), true, 1502106096), 3);
        return Unit.INSTANCE;
    }
}
