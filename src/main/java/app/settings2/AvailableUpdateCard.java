/*
 * Renders the body of an update-available card as one column. The column holds a heading and a
 * version line, then an optional title, package size, download progress with speed and time
 * estimate, status message and release notes, then a button row and a dismiss button. All content
 * comes from the nine values captured by the constructor; they are final, so new data needs a new
 * instance. apply receives the card scope, the composer and an int mask, and emits the column and
 * row nodes in a fixed order. Each optional part calls d0 with a branch-specific key and then
 * q(false) in both branches, so the call sequence keeps its shape whether or not that part is
 * shown.
 */
package app.settings2;
import w.CardScope;

import app.animation.ProgressIndicator;
import app.animation.TextComposables;

public final class AvailableUpdateCard implements app.callbacks.TernaryFunction {
    /**
     * Passed negated to the primary and outlined buttons, and as-is to the primary button's
     * content lambda.
     */
    public final boolean $busy;
    public final app.callbacks.ValueSupplier $onDismiss;
    public final app.callbacks.ValueSupplier $onInstall;
    public final app.callbacks.ValueSupplier $onOpenRelease;
    public final app.callbacks.ValueSupplier $onRetry;
    public final AppUpdateSettingsUiState $updateState;
    /**
     * Chooses the primary button's action: true binds it to $onInstall, false to $onRetry; the
     * flag is also handed to the button's content lambda.
     */
    public final boolean $useInstallButton;
    /**
     * May be null; both version texts put an empty string in its place, so null gives a heading
     * that ends in a bare v.
     */
    public final String $latestVersion;
    public final String $currentVersion;

    public AvailableUpdateCard(String str, String str2, AppUpdateSettingsUiState appUpdateSettingsUiState, app.callbacks.ValueSupplier valueSupplier, boolean z, app.callbacks.ValueSupplier valueSupplier2, app.callbacks.ValueSupplier valueSupplier3, boolean z3, app.callbacks.ValueSupplier valueSupplier4) {
        this.$latestVersion = str;
        this.$currentVersion = str2;
        this.$updateState = appUpdateSettingsUiState;
        this.$onDismiss = valueSupplier;
        this.$useInstallButton = z;
        this.$onInstall = valueSupplier2;
        this.$onRetry = valueSupplier3;
        this.$busy = z3;
        this.$onOpenRelease = valueSupplier4;
    }

    @Override // app.callbacks.TernaryFunction
    public final Object apply(Object obj, Object obj2, Object obj3) {
        layout.CardScope CardScope = (layout.CardScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        checks.Intrinsics.checkNotNullParameter("$this$Card", CardScope);
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        // The body runs only when U returns true for the mask's low bit and for bits 1 and 16 not
        // being exactly 16; otherwise only X is called, and Unit is still returned.
        if (composerImpl.U(intValue & 1, (intValue & 17) != 16)) {
            ui.ModifierCompanion modifierCompanion = ui.ModifierCompanion.INSTANCE;
            // Outer column: 16 padding, 10 spacing between children, children aligned to start.
            ui.Modifier2 modifier2A = layout.LayoutHelpers.padding(modifierCompanion, 16);
            layout.ModifierChain modifierChainA = layout.ModifierFactory.columnMeasurePolicy(layout.SizeModifiers.spacedBy(10), ui.AlignmentSpec.start, composer, 6);
            int i10 = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 recomposeScopeM = composerImpl.m();
            ui.Modifier2 modifier2C = ui.LayoutBuilder.materialize(composer, modifier2A);
            codec2.ComposeUiNodes.Companion.getClass();
            codec2.NodeFactory nodeFactory = codec2.NodeSetters.constructor;
            // When S is set, the node is created through the shared constructor factory; otherwise
            // q0 is called. On either path the setters below then run in the fixed order measure
            // policy, local map, key hash, modifier.
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composer, codec2.NodeSetters.setMeasurePolicy, modifierChainA);
            androidx.compose.runtime.s_2.P(composer, codec2.NodeSetters.setLocalMap, recomposeScopeM);
            Integer numValueOf = i10;
            androidx.compose.runtime.s_2.P(composer, codec2.NodeSetters.setKeyHash, numValueOf);
            androidx.compose.runtime.s_2.L(composer, codec2.NodeSetters.applyKeyHash);
            androidx.compose.runtime.s_2.P(composer, codec2.NodeSetters.setModifier, modifier2C);
            // Heading: a prefix, then the latest version or an empty string when it is null, drawn
            // semibold in the title style.
            String strConcat = "发现新版本 v".concat(this.$latestVersion != null ? this.$latestVersion : "");
            textstyle.TextStyleAlias textStyleAlias = app.animation.ThemeProvider.typography(composer).titleStyle;
            font.FontWeight semiBoldAlias = font.FontWeight.SemiBoldAlias;
            TextComposables.text(strConcat, null, 0L, 0L, semiBoldAlias, null, 0L, null, 0L, 0, false, 0, 0, textStyleAlias, composer, 1572864, 0, 131006);
            String str = this.$latestVersion;
            // Second line joins the current and latest versions in the secondary text colour; a
            // null latest version becomes empty here too.
            String strN = app.metadata.MetadataUtils.concat4("当前 v", this.$currentVersion, " · 最新 v", str != null ? str : "");
            textstyle.TextStyleAlias textStyleAlias2 = app.animation.ThemeProvider.typography(composer).bodyStyle;
            TextComposables.text(strN, null, app.animation.ThemeProvider.colors(composer).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyleAlias2, composer, 0, 0, 131066);
            AppUpdateSettingsUiState appUpdateSettingsUiState = this.$updateState;
            String str2 = appUpdateSettingsUiState.latestTitle;
            String str3 = appUpdateSettingsUiState.apkSizeText;
            long j = appUpdateSettingsUiState.downloadedBytes;
            long j2 = appUpdateSettingsUiState.downloadTotalBytes;
            // A null or blank title counts as absent, so only a title with visible characters is
            // drawn, semibold with no explicit text style.
            String str4 = (str2 == null || textutil.StringUtils.isBlank(str2)) ? null : str2;
            if (str4 == null) {
                composerImpl.d0(-2083554841);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-2083554840);
                TextComposables.text(str4, null, 0L, 0L, semiBoldAlias, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                composerImpl.q(false);
            }
            // A blank size is skipped; otherwise the size is shown after a label prefix, in the
            // secondary colour.
            String str5 = textutil.StringUtils.isBlank(str3) ? null : str3;
            if (str5 == null) {
                composerImpl.d0(-2083401546);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-2083401545);
                String str6 = "安装包：".concat(str5);
                textstyle.TextStyleAlias textStyleAlias3 = app.animation.ThemeProvider.typography(composer).bodyStyle;
                TextComposables.text(str6, null, app.animation.ThemeProvider.colors(composer).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyleAlias3, composer, 0, 0, 131066);
                composerImpl.q(false);
            }
            // The progress bar and its text appear only when both downloaded and total bytes are
            // positive; for example, 512 of 0 hides both.
            if (j <= 0 || j2 <= 0) {
                composerImpl.d0(-2082006142);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-2083062281);
                // The progress supplier is cached. A new SwitchTask is built and stored with n0
                // only when g(state) is true or R returns l_2.a; otherwise the cached object is
                // reused.
                boolean zG2 = composerImpl.g(appUpdateSettingsUiState);
                Object objR = composerImpl.R();
                if (zG2 || objR == androidx.compose.runtime.l_2.a) {
                    objR = new app.task.SwitchTask(appUpdateSettingsUiState, 22);
                    composerImpl.n0(objR);
                }
                ProgressIndicator.linearProgress((app.callbacks.ValueSupplier) objR, layout.ModifierKt.fillMaxWidth(modifierCompanion, 1.0f), 0L, 0L, 0, 0.0f, null, composer, 48, 124);
                // Builds one line: downloaded / total, then optional speed and remaining time,
                // each after a separator.
                StringBuilder sb2 = new StringBuilder();
                sb2.append("已下载 " + ContentRenderer.formatBytes(j) + " / ");
                sb2.append(ContentRenderer.formatBytes(j2));
                long jH = appUpdateSettingsUiState.downloadSpeedBytesPerSecond;
                Number number = jH;
                // A speed of zero or less is dropped rather than shown as 0/s.
                if (jH <= 0) {
                    number = null;
                }
                if (number != null) {
                    long jLongValue = number.longValue();
                    sb2.append(" · " + util.HashUtils.concat(ContentRenderer.formatBytes(jLongValue), "/s"));
                }
                // Remaining time is optional; when present, it is split into whole hours and
                // leftover minutes.
                Number number2 = appUpdateSettingsUiState.downloadRemainingSeconds;
                if (number2 != null) {
                    long jMax = number2.longValue();
                    // A negative estimate is clamped to zero before the split.
                    if (jMax < 0) {
                        jMax = 0;
                    }
                    long j4 = 3600;
                    long j5 = jMax / j4;
                    long j8 = (jMax % j4) / 60;
                    // The format picks the largest unit. 3725 s gives 1 hour 2 minutes, 3600 s
                    // gives 1 hour 0 minutes, and 125 s gives 2 minutes, dropping the 5 s. 45 s
                    // gives 45 seconds, and 0 s shows as 1 second, so the estimate never reads
                    // zero.
                    sb2.append(" · 预计剩余 " + (j5 > 0 ? j5 + "小时" + j8 + "分" : j8 > 0 ? pointer.icon.StringBuilderUtils.concatLong(j8, "分") : pointer.icon.StringBuilderUtils.concatLong(jMax < 1 ? 1L : jMax, "秒")));
                }
                String string = sb2.toString();
                textstyle.TextStyleAlias textStyleAlias4 = app.animation.ThemeProvider.typography(composer).bodyStyle;
                TextComposables.text(string, null, app.animation.ThemeProvider.colors(composer).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyleAlias4, composer, 0, 0, 131066);
                composerImpl.q(false);
            }
            // The status message follows the same null-or-blank rule as the title.
            String str7 = appUpdateSettingsUiState.message;
            if (str7 == null || textutil.StringUtils.isBlank(str7)) {
                str7 = null;
            }
            if (str7 == null) {
                composerImpl.d0(-2081942345);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-2081942344);
                textstyle.TextStyleAlias textStyleAlias5 = app.animation.ThemeProvider.typography(composer).bodyStyle;
                TextComposables.text(str7, null, app.animation.ThemeProvider.colors(composer).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyleAlias5, composer, 0, 0, 131066);
                composerImpl.q(false);
            }
            String str8 = appUpdateSettingsUiState.releaseNotes;
            // Non-blank release notes are rendered by UpdateDialogKt.renderReleaseNotes inside
            // this column.
            if (!textutil.StringUtils.isBlank(str8)) {
                composerImpl.d0(-2081664863);
                UpdateDialogKt.renderReleaseNotes(str8, composer, 0);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-2081602398);
                composerImpl.q(false);
            }
            ui.Modifier2 modifier2E = layout.ModifierKt.fillMaxWidth(modifierCompanion, 1.0f);
            // Button row: full width, 8 spacing, top-aligned. It is a second node, emitted with
            // the same factory and the same setter order as the column.
            layout.RowPolicy rowPolicy = layout.RowPolicies.rowMeasurePolicy(layout.SizeModifiers.spacedBy(8), ui.AlignmentSpec.TOP, composer, 6);
            int i11 = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 recomposeScopeM2 = composerImpl.m();
            ui.Modifier2 modifierCompanion2 = ui.LayoutBuilder.materialize(composer, modifier2E);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composer, codec2.NodeSetters.setMeasurePolicy, rowPolicy);
            androidx.compose.runtime.s_2.P(composer, codec2.NodeSetters.setLocalMap, recomposeScopeM2);
            app.runtime3.StringFormatter.setCompositeKeyHash(i11, composer, codec2.NodeSetters.setKeyHash, composer, codec2.NodeSetters.applyKeyHash);
            androidx.compose.runtime.s_2.P(composer, codec2.NodeSetters.setModifier, modifierCompanion2);
            app.feedback.ui.ButtonVariant buttonVariant = app.feedback.ui.ButtonVariant.Primary;
            boolean z = this.$useInstallButton;
            // The weight used below must be positive or the precondition throws; 1.0 passes.
            if (!(1.0f > 0.0)) {
                errors.Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The primary button gets weight 1.0 with fill, so it takes the row space left after
            // the outlined button. Its content lambda is remembered under a fixed key.
            app.feedback.ui.McaControlsKt.McaButton(z ? this.$onInstall : this.$onRetry, new layout.LayoutWeight(1.0f, true), buttonVariant, null, !this.$busy, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, androidx.compose.runtime.internal.ComposableLambdaKt.rememberLambda(744658783, new app.ui2.McaButtonContent2(2, this.$busy, z), composer), composer, 384, 100663296, 262120);
            app.feedback.ui.McaControlsKt.McaButton(this.$onOpenRelease, null, app.feedback.ui.ButtonVariant.Outlined, null, !this.$busy, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ContentRenderer.outlinedButtonContent, composer, 384, 100663296, 262122);
            // Closes the row, so the dismiss button below sits in the column under the row, not
            // beside the other two buttons.
            composerImpl.q(true);
            app.feedback.ui.McaControlsKt.McaButton(this.$onDismiss, null, app.feedback.ui.ButtonVariant.Text, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ContentRenderer.textButtonContent, composer, 384, 100663296, 262138);
            // Closes the outer column.
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
