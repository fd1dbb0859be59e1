/*
 * Renders the app-update settings card as a composable called through apply, reading the Composer
 * from the second argument and change bits from the third. A padded outer column nests a header
 * column (a title row with a switch, then a description), a two-item version row, a status line
 * with optional detail lines, and two rows of buttons. Display text comes from the
 * AppUpdateSettingsUiState in info, the message color from UpdateFlags, and button enablement from
 * the four busy booleans plus showSecondary and the release URL. Callbacks are only passed
 * through: onInstall to the switch and the four ValueSupplier fields to the buttons.
 */
package app.settings2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s_2;
import app.animation.TextComposables;
import app.animation.ThemeProvider;
import app.callbacks.TernaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.composables.ComposableHolder;
import app.composables.LambdaFactory;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.McaControlsKt;
import app.memory.ModelActionContent;
import builders.TextBuilders;
import codec2.NodeFactory;
import codec2.NodeSetter;
import codec2.NodeSetters;
import codec2.NodeUpdate;
import core.UnitValue;
import font.TextWeight;
import layout.Arrangements;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.LayoutBasics;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.RowWeights;
import layout.Sizing;
import layout.SpacedArrangement;
import nodes.KeyHashes;
import strings.StringChecks;
import textstyle.TextAppearance;
import ui.Alignments;
import ui.HorizontalAlign;
import ui.ModifierRoot;
import ui.Modifiers;
import ui.UiModifier;
import ui.VerticalAlign;

public final class UpdateCard implements TernaryFunction {
    public final boolean isInstalling;
    /**
     * Not an install trigger in this code: it is the second argument of switchRow, whose first
     * argument is autoCheckEnabled.
     */
    public final UnaryFunction onInstall;
    /**
     * Supplies every version, title, size, timestamp, URL and message string shown.
     */
    public final AppUpdateSettingsUiState info;
    /**
     * Only isAlert is read here, to choose the message line's color.
     */
    public final UpdateFlags flags;
    public final String statusText;
    /**
     * Shown through UpdateDialogKt.renderReleaseNotes when not blank.
     */
    public final String errorMessage;
    public final boolean isChecking;
    public final boolean isDownloading;
    /**
     * Any of isChecking, isDownloading, isInstalling or isBusy disables both first-row buttons.
     */
    public final boolean isBusy;
    public final ValueSupplier primaryAction;
    /**
     * Required, alongside an idle state, for the second first-row button to be enabled.
     */
    public final boolean showSecondary;
    public final ValueSupplier secondaryAction;
    public final ValueSupplier tertiaryAction;
    public final ValueSupplier linkAction;

    /**
     * statusText must be non-null, because apply appends it with String.concat, which throws
     * NullPointerException on null.
     */
    public UpdateCard(AppUpdateSettingsUiState info, String statusText, String errorMessage, UnaryFunction onInstall, UpdateFlags flags, boolean isChecking, boolean isDownloading, boolean isInstalling, boolean isBusy, ValueSupplier primaryAction, boolean showSecondary, ValueSupplier secondaryAction, ValueSupplier tertiaryAction, ValueSupplier linkAction) {
        this.info = info;
        this.statusText = statusText;
        this.errorMessage = errorMessage;
        this.onInstall = onInstall;
        this.flags = flags;
        this.isChecking = isChecking;
        this.isDownloading = isDownloading;
        this.isInstalling = isInstalling;
        this.isBusy = isBusy;
        this.primaryAction = primaryAction;
        this.showSecondary = showSecondary;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.linkAction = linkAction;
    }

    @Override
    public Object apply(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        // Skip when the inputs are unchanged and recomposition is not forced.
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.U(forceFlag, shouldRun)) {
            // 12 serves as the outer padding, the spacer after the title and the version row's
            // gap, so changing it moves all three.
            float padding = 12;
            ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
            UiModifier columnModifier = LayoutBasics.padding(modifierRoot, padding);
            SpacedArrangement columnSpacing = Arrangements.spacedBy(10);
            HorizontalAlign start = Alignments.start;
            // Outer column with spacedBy(10) between its children: header column, version row,
            // text lines and the two button rows.
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(columnSpacing, start, composer, 6);
            int keyHash = Long.hashCode(impl.T);
            n1_2 scope = impl.m();
            UiModifier cardModifier = Modifiers.materialize(composer, columnModifier);
            NodeFactory factory = NodeSetters.factory;
            impl.g0();
            if (impl.S) {
                impl.l(factory);
            } else {
                impl.q0();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            s_2.P(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            s_2.P(composer, setLocalMap, scope);
            Integer compositeKey = keyHash;
            NodeSetter setCompositeKey = NodeSetters.setCompositeKey;
            s_2.P(composer, setCompositeKey, compositeKey);
            NodeUpdate block = NodeSetters.keyHashBlock;
            s_2.L(composer, block);
            NodeSetter setModifier = NodeSetters.setModifier;
            s_2.P(composer, setModifier, cardModifier);
            // Header column uses the default column arrangement, start-aligned like the outer one.
            ColumnPolicy headerPolicy = ColumnPolicies.columnPolicy(Arrangements.columnDefault, start, composer, 0);
            int headerKeyHash = Long.hashCode(impl.T);
            n1_2 headerScope = impl.m();
            UiModifier headerModifier = Modifiers.materialize(composer, modifierRoot);
            impl.g0();
            if (impl.S) {
                impl.l(factory);
            } else {
                impl.q0();
            }
            s_2.P(composer, setMeasurePolicy, headerPolicy);
            s_2.P(composer, setLocalMap, headerScope);
            KeyHashes.update(headerKeyHash, composer, setCompositeKey, composer, block);
            s_2.P(composer, setModifier, headerModifier);
            UiModifier titleRowModifier = Sizing.fillWidth(modifierRoot, 1.0F);
            VerticalAlign centerVertically = Alignments.centerVertically;
            // Title row fills the width and centers its children vertically.
            RowPolicy titleRowPolicy = RowPolicies.rowPolicy(Arrangements.rowDefault, centerVertically, composer, 48);
            int titleKeyHash = Long.hashCode(impl.T);
            n1_2 titleScope = impl.m();
            UiModifier materializedTitleModifier = Modifiers.materialize(composer, titleRowModifier);
            impl.g0();
            if (impl.S) {
                impl.l(factory);
            } else {
                impl.q0();
            }
            s_2.P(composer, setMeasurePolicy, titleRowPolicy);
            s_2.P(composer, setLocalMap, titleScope);
            KeyHashes.update(titleKeyHash, composer, setCompositeKey, composer, block);
            s_2.P(composer, setModifier, materializedTitleModifier);
            y2.k_2 titleWeight = TextWeight.bold;
            // With weight 1.0 the title takes the row's spare width, which leaves the spacer and
            // switch at the row's end.
            TextComposables.text("应用更新", RowWeights.weight(1.0F), 0L, 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    1572870, 0, 262076);
            LayoutBasics.spacer(composer, Sizing.size(modifierRoot, padding));
            AppUpdateSettingsUiState state = this.info;
            // Local names differ from the fields read: checkNow holds autoCheckEnabled, name holds
            // latestTitle, displayName holds apkSizeText and lastCheckedAt holds lastCheckedText.
            boolean checkNow = state.autoCheckEnabled;
            long totalBytes = state.downloadTotalBytes;
            String lastCheckedAt = state.lastCheckedText;
            String name = state.latestTitle;
            String displayName = state.apkSizeText;
            // The switch receives autoCheckEnabled as its first argument and onInstall as its
            // second, with the title string passed again as a later argument.
            McaControlsKt.switchRow(checkNow, this.onInstall, null, false, null, "应用更新", composer, 12582912, 124);
            // Matches the title row opened above, so title, spacer and switch are its children;
            // the next impl.q(true) matches the header column after the description.
            impl.q(true);
            TextAppearance descriptionStyle = ThemeProvider.typography(composer).supporting;
            TextComposables.text("从官方 GitHub Releases 检查并安装稳定版更新。",
                    null, ThemeProvider.colors(composer).muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 6, 0, 131066);
            impl.q(true);
            UiModifier fillModifier = Sizing.fillWidth(modifierRoot, 1.0F);
            SpacedArrangement spacing = Arrangements.spacedBy(padding);
            VerticalAlign verticalAlignment = Alignments.top;
            // Version row: full width, 12 between its two info rows, top-aligned; the same top
            // alignment is reused by both button rows.
            RowPolicy versionRowPolicy = RowPolicies.rowPolicy(spacing, verticalAlignment, composer, 6);
            int versionKeyHash = Long.hashCode(impl.T);
            n1_2 versionScope = impl.m();
            UiModifier materializedModifier = Modifiers.materialize(composer, fillModifier);
            impl.g0();
            if (impl.S) {
                impl.l(factory);
            } else {
                impl.q0();
            }
            s_2.P(composer, setMeasurePolicy, versionRowPolicy);
            s_2.P(composer, setLocalMap, versionScope);
            KeyHashes.update(versionKeyHash, composer, setCompositeKey, composer, block);
            s_2.P(composer, setModifier, materializedModifier);
            String currentVersion = state.currentVersionName;
            // Current version falls back to 未知 when blank, but latest version falls back to 尚未检查
            // only when null, so an empty latest name shows as an empty value.
            SettingsWidgets.infoRow("当前版本", StringChecks.isBlank(currentVersion) ? "未知" : currentVersion, composer, 6);
            String latestVersion = state.latestVersionName;
            SettingsWidgets.infoRow("最新版本", latestVersion == null ? "尚未检查" : latestVersion, composer, 6);
            // Matches the version row, ending it after the two info rows.
            impl.q(true);
            // latestTitle appears in emphasized weight only when non-null and non-blank; each
            // branch keeps the impl.d0 and impl.q(false) pairing.
            if (name != null && !StringChecks.isBlank(name)) {
                impl.d0(1549126059);
                TextComposables.text(name, null, 0L, 0L, TextWeight.EMPHASIZED, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                impl.q(false);
            } else {
                impl.d0(1549221198);
                impl.q(false);
            }
            // The status line is always shown; an empty statusText leaves only the prefix.
            String statusLine = "状态：".concat(this.statusText);
            TextAppearance statusStyle = ThemeProvider.typography(composer).supporting;
            TextComposables.text(statusLine, null, ThemeProvider.colors(composer).muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 131066);
            // Last-checked line is skipped for blank text.
            if (!StringChecks.isBlank(lastCheckedAt)) {
                impl.d0(1549490619);
                String checkedLine = "上次检查：".concat(lastCheckedAt);
                TextAppearance checkedStyle = ThemeProvider.typography(composer).supporting;
                TextComposables.text(checkedLine, null, ThemeProvider.colors(composer).muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, checkedStyle, composer, 0, 0, 131066);
                impl.q(false);
            } else {
                impl.d0(1549707278);
                impl.q(false);
            }
            // Package line appears only when apkSizeText is not blank.
            if (!StringChecks.isBlank(displayName)) {
                impl.d0(1549788808);
                long downloadedBytes;
                String packageLine;
                // Short-circuiting means downloadedBytes is read only when totalBytes > 0;
                // progress text is added only if both are positive, e.g. total 0 or downloaded 0
                // yields just the prefix and size text, while both positive append the two
                // formatBytes results as downloaded / total.
                if (totalBytes > 0L && (downloadedBytes = state.downloadedBytes) > 0L) {
                    String downloaded = SettingsWidgets.formatBytes(downloadedBytes);
                    String total = SettingsWidgets.formatBytes(totalBytes);
                    packageLine = TextBuilders.start("安装包：", displayName, " · 已下载 ", downloaded, " / ").append(total)
                            .toString();
                } else {
                    packageLine = "安装包：".concat(displayName);
                }
                TextAppearance packageStyle = ThemeProvider.typography(composer).supporting;
                TextComposables.text(packageLine, null, ThemeProvider.colors(composer).muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, packageStyle, composer, 0, 0, 131066);
                impl.q(false);
            } else {
                impl.d0(1550269742);
                impl.q(false);
            }
            String message = state.message;
            // A blank message is set to null so both cases take the same hidden branch.
            if (message == null || StringChecks.isBlank(message)) {
                message = null;
            }
            if (message == null) {
                impl.d0(1550337662);
                impl.q(false);
            } else {
                impl.d0(1550337663);
                TextAppearance messageStyle = ThemeProvider.typography(composer).supporting;
                long messageColor;
                // Message color comes from flags, not from state: alert when flags.isAlert, muted
                // otherwise.
                if (this.flags.isAlert) {
                    impl.d0(-1179218787);
                    messageColor = ThemeProvider.colors(composer).alert;
                    impl.q(false);
                } else {
                    impl.d0(-1179134126);
                    messageColor = ThemeProvider.colors(composer).muted;
                    impl.q(false);
                }
                TextComposables.text(message, null, messageColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 131066);
                impl.q(false);
            }
            String error = this.errorMessage;
            // The error text is passed to UpdateDialogKt.renderReleaseNotes, not drawn as plain
            // text.
            if (!StringChecks.isBlank(error)) {
                impl.d0(1550759387);
                UpdateDialogKt.renderReleaseNotes(error, composer, 0);
                impl.q(false);
            } else {
                impl.d0(1550808398);
                impl.q(false);
            }
            UiModifier actionModifier = Sizing.fillWidth(modifierRoot, 1.0F);
            float buttonSpacing = 8;
            // First button row: full width, spacedBy(8), top-aligned, two weight-1 buttons.
            RowPolicy actionRowPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(buttonSpacing), verticalAlignment, composer, 6);
            int actionKeyHash = Long.hashCode(impl.T);
            n1_2 actionScope = impl.m();
            UiModifier materializedActionModifier = Modifiers.materialize(composer, actionModifier);
            impl.g0();
            if (impl.S) {
                impl.l(factory);
            } else {
                impl.q0();
            }
            s_2.P(composer, setMeasurePolicy, actionRowPolicy);
            s_2.P(composer, setLocalMap, actionScope);
            KeyHashes.update(actionKeyHash, composer, setCompositeKey, composer, block);
            s_2.P(composer, setModifier, materializedActionModifier);
            ButtonVariant primaryVariant = ButtonVariant.Primary;
            boolean checking = this.isChecking;
            boolean downloading = this.isDownloading;
            boolean installing = this.isInstalling;
            boolean busy = this.isBusy;
            // idle is true only when all four busy flags are false; e.g. isChecking alone makes it
            // false and disables the primary button.
            boolean idle = !checking && !downloading && !installing && !busy;
            UiModifier primaryModifier = RowWeights.weight(1.0F);
            // The primary button's content is built from isChecking.
            ComposableHolder primaryContent = LambdaFactory.remember(1164000234, new ModelActionContent(checking, 28), composer);
            McaControlsKt.button(this.primaryAction, primaryModifier, primaryVariant, null, idle, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, primaryContent,
                    composer, 384, 100663296, 262120);
            // Same idle test plus showSecondary, and this button also uses the Primary variant;
            // with showSecondary false it stays disabled even when idle.
            boolean secondaryEnabled = this.showSecondary && !checking && !downloading && !installing && !busy;
            UiModifier secondaryModifier = RowWeights.weight(1.0F);
            // Its content is built from isDownloading.
            ComposableHolder secondaryContent = LambdaFactory.remember(911966113, new ModelActionContent(downloading, 29), composer);
            McaControlsKt.button(this.secondaryAction, secondaryModifier, primaryVariant, null, secondaryEnabled, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, secondaryContent,
                    composer, 384, 100663296, 262120);
            // Matches the first button row.
            impl.q(true);
            UiModifier secondRowModifier = Sizing.fillWidth(modifierRoot, 1.0F);
            RowPolicy secondRowPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(buttonSpacing), verticalAlignment, composer, 6);
            int secondRowKeyHash = Long.hashCode(impl.T);
            n1_2 secondRowScope = impl.m();
            UiModifier materializedSecondRowModifier = Modifiers.materialize(composer, secondRowModifier);
            impl.g0();
            if (impl.S) {
                impl.l(factory);
            } else {
                impl.q0();
            }
            s_2.P(composer, setMeasurePolicy, secondRowPolicy);
            s_2.P(composer, setLocalMap, secondRowScope);
            KeyHashes.update(secondRowKeyHash, composer, setCompositeKey, composer, block);
            s_2.P(composer, setModifier, materializedSecondRowModifier);
            ButtonVariant outlinedVariant = ButtonVariant.Outlined;
            // Enabled only while busy and not installing, the reverse of the first row:
            // isBusy=true, isInstalling=false enables it while both first-row buttons are
            // disabled, and isInstalling=true disables it too.
            boolean tertiaryEnabled = busy && !installing;
            UiModifier tertiaryModifier = RowWeights.weight(1.0F);
            ComposableHolder tertiaryContent = LambdaFactory.remember(-700216597, new ButtonLabelContent(installing, 0), composer);
            McaControlsKt.button(this.tertiaryAction, tertiaryModifier, outlinedVariant, null, tertiaryEnabled, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L,
                    tertiaryContent, composer, 384, 100663296, 262120);
            // Link button depends only on releaseUrl being non-blank, independent of every busy
            // flag.
            boolean linkEnabled = !StringChecks.isBlank(state.releaseUrl);
            UiModifier linkModifier = RowWeights.weight(1.0F);
            // A shared content object from SettingsWidgets rather than a per-call remembered
            // lambda.
            ComposableHolder linkContent = SettingsWidgets.linkButtonContent;
            McaControlsKt.button(this.linkAction, linkModifier, outlinedVariant, null, linkEnabled, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, linkContent,
                    composer, 384, 100663296, 262120);
            // Matches the second button row; the final impl.q(true) matches the outer column,
            // balancing the five node sequences opened in this method.
            impl.q(true);
            impl.q(true);
        } else {
            impl.X();
        }
        // Returned on both the composing and the skipped path.
        return UnitValue.INSTANCE;
    }
}
