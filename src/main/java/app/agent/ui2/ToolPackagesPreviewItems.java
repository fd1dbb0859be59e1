/*
 * Builds two Jetpack Compose lazy-list item bodies for the tool packages settings screen, choosing
 * one by the `kind` that the constructor sets. `apply` takes the item scope, the composer and the
 * changed-bits mask from the lazy list. It then emits the layout nodes, captions and buttons
 * straight through `ComposerImpl`. Both bodies read only the `AgentToolPackagesUiState` snapshot
 * and wire button clicks to callbacks on `host.settings`. The return value is always the shared
 * unit object.
 */
package app.agent.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.z2_2;
import app.agent4.AgentExecutablePackagesUiState;
import app.agent4.AgentSettingsActions;
import app.agent4.AgentToolPackagesUiState;
import app.agent4.AgentWorkspaceActions;
import app.animation.AppColors;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.ButtonColors;
import app.animation.LocalTypography;
import app.animation.TextComposables;
import app.buttons.ButtonColorState;
import app.callbacks.TernaryFunction;
import app.callbacks.ValueSupplier;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.McaControlsKt;
import app.layout.LayoutHelpers;
import app.layout.McaControlsPanel;
import w.ModifierFactory;
import app.layout.ModifierKt;
import app.layout.RowColumnFactory;
import layout.RowColumnPolicy;
import app.layout.SizeModifiers;
import layout.WeightModifiers;
import ui.AlignmentSpec;
import ui.LayoutBuilder;
import ui.Modifier2;
import ui.ModifierCompanion;
import app.palette.Palette;
import app.palette.Palettes;
import app.runtime3.StringFormatter;
import semantics.TestTags;
import codec2.ComposeUiNodes;
import codec2.NodeFactory;
import codec2.NodeSetterBlock;
import codec2.NodeSetterValue;
import codec2.NodeSetters;

/**
 * Lazy list items of the tool packages settings screen: kind 0 is the read-only preview
 * and import row, kind 1 is the executable package install button.
 */
public final class ToolPackagesPreviewItems implements TernaryFunction {

    /**
     * Selects the body that `apply` renders. Only the constructors set it, to 0 or 1; any value
     * other than 0 falls into the `default` branch.
     */
    public final int kind;
    public final AgentToolPackagesUiState state;
    public final AgentWorkspaceActions host;

    /**
     * Puts the state before the host, which sets `kind` to 0. The reversed parameter order of the
     * other constructor is the only thing that tells the two overloads apart.
     */
    public ToolPackagesPreviewItems(AgentToolPackagesUiState state, AgentWorkspaceActions host) {
        this.kind = 0;
        this.state = state;
        this.host = host;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        // Copies the fields into locals once, so both branches share them without reading the
        // fields again.
        int kind = this.kind;
        nd.a0_2 unit = nd.a0_2.a;
        AgentToolPackagesUiState agentToolPackagesUiState = this.state;
        AgentWorkspaceActions agentWorkspaceActions = this.host;
        switch (kind) {
            case 0: {
                AgentSettingsActions agentSettingsActions = agentWorkspaceActions.settings;
                y.b_2 itemScope = (y.b_2) obj;
                Composer composer = (Composer) obj2;
                // The third argument is the Compose changed-bits mask for this item invocation,
                // unboxed from an `Integer`.
                int changed = (Integer) obj3;
                ee.l_2.i("$this$item", itemScope);
                // Masks bits 0 and 4 of the changed value. For example, `changed` = 16 gives 16,
                // so `z` is false; `changed` = 17 gives 17, so `z` is true.
                boolean z = (changed & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When this check fails, the whole body is skipped through `skipToGroupEnd`, and
                // the nodes from the last composition stay in place.
                if (composerImpl.shouldExecute(changed & 1, z)) {
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    // Padding mask 13 leaves the first, third and fourth values at their defaults,
                    // so only the second value, 16, takes effect.
                    Modifier2 columnPadding = LayoutHelpers.padding$default(modifier, 0.0f, 16, 0.0f, 0.0f, 13);
                    McaControlsPanel columnPolicy = ModifierFactory.column(SizeModifiers.top, AlignmentSpec.alignmentStart, composer, 0);
                    // The hash of the composer's current key is captured before the node starts
                    // and is later written into the node through the measure and key-hash setters.
                    int hashCode = Long.hashCode(composerImpl.T);
                    n1_2 localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier2 resolvedModifier = LayoutBuilder.resolveModifier(composer, columnPadding);
                    ComposeUiNodes.Constructor.getClass();
                    NodeFactory constructor = NodeSetters.Constructor;
                    // A fresh node is created only while the composer is inserting; on
                    // recomposition the existing node is reused. Either way, the setters below
                    // then push this composition's values into it.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeSetterValue setModifier = NodeSetters.Modifier;
                    s_2.P(composer, setModifier, columnPolicy);
                    NodeSetterValue setForwarded = NodeSetters.Forwarded;
                    s_2.P(composer, setForwarded, localMap);
                    Integer hash = hashCode;
                    NodeSetterValue setMeasure = NodeSetters.Measure;
                    s_2.P(composer, setMeasure, hash);
                    NodeSetterBlock keyHashBlock = NodeSetters.KeyHashBlock;
                    s_2.L(composer, keyHashBlock);
                    NodeSetterValue setCached = NodeSetters.Cached;
                    s_2.P(composer, setCached, resolvedModifier);
                    z2_2 typographyLocal = LocalTypography.LocalAppTypography;
                    u2.m0_2 captionStyle = ((AppColors) composerImpl.consume(typographyLocal)).captionStyle;
                    z2_2 colorsLocal = AppColorsLocal.LocalAppColors;
                    // Caption in the theme's caption style and secondary text colour. Both are
                    // read from composition locals, so a theme change recomposes it.
                    TextComposables.Text("只读预览", null, ((AppColors2) composerImpl.consume(colorsLocal)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 131066);
                    LayoutHelpers.Spacer(composer, ModifierKt.size(modifier, 8));
                    // Horizontal row with 8 units between children and children centred, holding
                    // the preview and import buttons.
                    RowColumnPolicy rowPolicy = RowColumnFactory.row(SizeModifiers.spacedBy(8), AlignmentSpec.alignmentCenter, composer, 6);
                    int hashCode2 = Long.hashCode(composerImpl.T);
                    n1_2 localMap2 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier2 resolvedModifier2 = LayoutBuilder.resolveModifier(composer, modifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    s_2.P(composer, setModifier, rowPolicy);
                    s_2.P(composer, setForwarded, localMap2);
                    // Passes the row's hash together with the same measure and key-hash setters
                    // that the column uses, in place of the separate calls made for the column.
                    StringFormatter.updateNodeHash(hashCode2, composer, setMeasure, composer, keyHashBlock);
                    s_2.P(composer, setCached, resolvedModifier2);
                    ButtonVariant buttonVariant = ButtonVariant.Outlined;
                    Palette surface = Palettes.surface;
                    ButtonColorState previewColors = ButtonColors.colors(surface, composer);
                    ValueSupplier onPreview = agentSettingsActions.onPreviewToolPackages;
                    // The preview button is disabled while a preview is running, so the preview
                    // callback can't be started twice from this row.
                    boolean previewEnabled = !agentToolPackagesUiState.previewing;
                    // Each button gets weight 1, so the two buttons split the row width equally
                    // after the 8-unit gap. `heightIn` mask 2 keeps only the 48 minimum height and
                    // leaves the upper bound at its default.
                    Modifier2 previewWeight = WeightModifiers.weight(1.0f);
                    // The button content is a `PreviewInstallStatus` built from the same state
                    // with selector 3. The test tag lets UI tests find this button.
                    McaControlsKt.McaButton(onPreview, TestTags.testTag(ModifierKt.heightIn(previewWeight, 48.0f, 0.0f, 2), "toolPackages.preview"), buttonVariant, null, previewEnabled, false, 0L, 0L, null, null, previewColors, false, false, null, null, null, 0L, e1.l_2.d(71856314, new PreviewInstallStatus(agentToolPackagesUiState, 3), composer), composer, 384, 100663296, 261096);
                    ButtonColorState importColors = ButtonColors.colors(surface, composer);
                    McaControlsKt.McaButton(agentSettingsActions.onImportToolPackages, TestTags.testTag(ModifierKt.heightIn(WeightModifiers.weight(1.0f), 48.0f, 0.0f, 2), "toolPackages.import"), buttonVariant, null, false, false, 0L, 0L, null, null, importColors, false, false, null, null, null, 0L, AgentScreens.importButtonLabel, composer, 384, 100663296, 261096);
                    composerImpl.q(true);
                    // The note sits in its own replace group with a fixed key, so its slot
                    // position stays stable regardless of the `previewing` branch that follows.
                    composerImpl.startReplaceGroup(-1578916805);
                    Modifier2 notePadding = LayoutHelpers.padding$default(modifier, 0.0f, 6, 0.0f, 0.0f, 13);
                    u2.m0_2 bodyStyle = ((AppColors) composerImpl.consume(typographyLocal)).bodyStyle;
                    TextComposables.Text("只读预览不会进入运行目录；需要真实工具请使用下方可执行包。", notePadding, ((AppColors2) composerImpl.consume(colorsLocal)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 54, 0, 131064);
                    composerImpl.q(false);
                    // The two branches use different group keys. The else branch opens and closes
                    // an empty group, so the slot table keeps the same shape whether or not the
                    // progress note is shown.
                    if (agentToolPackagesUiState.previewing) {
                        composerImpl.startReplaceGroup(-1578541054);
                        Modifier2 previewingPadding = LayoutHelpers.padding$default(modifier, 0.0f, 6, 0.0f, 0.0f, 13);
                        u2.m0_2 previewingStyle = ((AppColors) composerImpl.consume(typographyLocal)).bodyStyle;
                        TextComposables.Text("正在校验清单、资源与哈希；不会启用任何工具。", previewingPadding, ((AppColors2) composerImpl.consume(colorsLocal)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, previewingStyle, composer, 54, 0, 131064);
                        composerImpl.q(false);
                    } else {
                        composerImpl.startReplaceGroup(-1578241625);
                        composerImpl.q(false);
                    }
                    composerImpl.q(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Install item: the same arguments as the preview item, but it renders a single
                // full-width button and a note.
                y.b_2 itemScope2 = (y.b_2) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = (Integer) obj3;
                ee.l_2.i("$this$item", itemScope2);
                boolean z5 = (changed2 & 17) != 16;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                // Returns early instead of wrapping the body in an `if`. This is the same skip
                // rule as the preview item.
                if (!composerImpl2.shouldExecute(changed2 & 1, z5)) {
                    composerImpl2.skipToGroupEnd();
                    return unit;
                }
                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                // Mask 13 again applies only the second padding value, here 8, which is half the
                // preview column's 16.
                Modifier2 columnPadding2 = LayoutHelpers.padding$default(modifierCompanion, 0.0f, 8, 0.0f, 0.0f, 13);
                McaControlsPanel columnPolicy2 = ModifierFactory.column(SizeModifiers.top, AlignmentSpec.alignmentStart, composer2, 0);
                int hashCode3 = Long.hashCode(composerImpl2.T);
                n1_2 localMap3 = composerImpl2.getCurrentCompositionLocalMap();
                Modifier2 resolvedModifier3 = LayoutBuilder.resolveModifier(composer2, columnPadding2);
                ComposeUiNodes.Constructor.getClass();
                NodeFactory constructor2 = NodeSetters.Constructor;
                composerImpl2.startReusableNode();
                if (composerImpl2.getInserting()) {
                    composerImpl2.createNode(constructor2);
                } else {
                    composerImpl2.useNode();
                }
                s_2.P(composer2, NodeSetters.Modifier, columnPolicy2);
                s_2.P(composer2, NodeSetters.Forwarded, localMap3);
                Integer hash3 = hashCode3;
                s_2.P(composer2, NodeSetters.Measure, hash3);
                s_2.L(composer2, NodeSetters.KeyHashBlock);
                s_2.P(composer2, NodeSetters.Cached, resolvedModifier3);
                ButtonVariant buttonVariant2 = ButtonVariant.Outlined;
                ButtonColorState installColors = ButtonColors.colors(Palettes.surface, composer2);
                ValueSupplier onInstall = agentWorkspaceActions.settings.onInstallExecutableToolPackage;
                AgentExecutablePackagesUiState agentExecutablePackagesUiState = agentToolPackagesUiState.executable;
                // Install is enabled only when the executable state reports `supported` and is not
                // busy. For example, `supported` true with `isBusy()` true gives false.
                boolean installEnabled = agentExecutablePackagesUiState.supported && !agentExecutablePackagesUiState.isBusy();
                // Fills the whole width, not a weighted share, because this button has no sibling
                // in a row. The content uses selector 4 of `PreviewInstallStatus` over the same
                // state.
                McaControlsKt.McaButton(onInstall, TestTags.testTag(ModifierKt.heightIn(ModifierKt.fillMaxWidth(modifierCompanion, 1.0f), 48.0f, 0.0f, 2), "toolPackages.executable.install"), buttonVariant2, null, installEnabled, false, 0L, 0L, null, null, installColors, false, false, null, null, null, 0L, e1.l_2.d(1066298107, new PreviewInstallStatus(agentToolPackagesUiState, 4), composer2), composer2, 432, 100663296, 261096);
                Modifier2 notePadding2 = LayoutHelpers.padding$default(modifierCompanion, 0.0f, 6, 0.0f, 0.0f, 13);
                u2.m0_2 bodyStyle2 = ((AppColors) composerImpl2.consume(LocalTypography.LocalAppTypography)).bodyStyle;
                TextComposables.Text("安装只写入并校验内容，包在手动启用前不会进入运行目录。", notePadding2, ((AppColors2) composerImpl2.consume(AppColorsLocal.LocalAppColors)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle2, composer2, 54, 0, 131064);
                composerImpl2.q(true);
                // Every path through this branch returns the same unit object, matching the
                // preview branch.
                return unit;
            }
        }
    }

    /**
     * Puts the host first, which sets `kind` to 1 and routes `apply` to the executable install
     * item.
     */
    public ToolPackagesPreviewItems(AgentWorkspaceActions host, AgentToolPackagesUiState state) {
        this.kind = 1;
        this.host = host;
        this.state = state;
    }
}
