/*
 * Draws one of four Compose UI pieces, chosen by the kind field that each constructor fixes: a job
 * status row (0), a pair of text buttons (1), a row drawn by ContentRenderer.renderRow (2), and a
 * settings panel with two toggles (3 and any other value). All constructors store their arguments
 * in the same four fields: cancelled, enabled, extra and payload. What each field means therefore
 * depends on kind, and invoke casts extra and payload back to the types the matching constructor
 * took. invoke takes the Composer and an Integer flags value, and every case returns Unit.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.z2_2;
import app.adb.StringResources;
import app.animation.AppColors;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.LocalTypography;
import app.animation.ShapeDefaults;
import app.animation.TextComposables;
import app.animation.ThemeProvider;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.checks.Preconditions;
import graphics.TextColors;
import app.composables.ComposableLambdaKt;
import kotlin.Unit;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.ContainerColors;
import app.feedback.ui.McaControlsKt;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicies;
import app.layout.LayoutHelpers;
import app.layout.ModifierKt;
import layout.PaddingSpec;
import layout.RowMeasurePolicy;
import layout.RowPolicies;
import app.layout.SizeModifiers;
import app.layout.WeightModifier;
import app.memory.ModelActionContent;
import ui.AlignmentSpec;
import ui.VerticalAlignment;
import ui.LayoutBuilder;
import ui.Modifier;
import ui.ModifierCompanion;
import app.runtime3.StringFormatter;

import app.settings2.ContentRenderer;
import app.settings2.WebSearchDiagnosticUiItem;
import app.text.StringUtils;
import app.ui2.DownloadComposables;
import app.units.Ticker;
import app.video3.ComfyRemoteEndpointScreens;
import codec2.ComposeUiNodes;
import j2.c2_2;
import codec2.NodeCallback;
import codec2.NodeFactory;
import codec2.NodeSetter;
import codec2.NodeSetters;
import font.FontWeight;

public final class ImageAssetContentLambda implements BinaryFunction {
    /**
     * Set to 0 to 3 by the constructors; invoke's switch sends 3, and any value outside 0 to 2, to
     * the default branch.
     */
    public final int kind;
    /**
     * Holds the first boolean of every constructor. Kinds 0 and 1 use it to choose the cancelled
     * texts and buttons, kind 2 passes it to renderRow, and kind 3 shows it in
     * ExternalEngineToggle.
     */
    public final boolean cancelled;
    /**
     * Kind 0: the de.a_2 value given to the trailing button. Kind 1: the first ValueSupplier. Kind
     * 2: the diagnostic item. Kind 3: the second UnaryFunction, wired to the VAE toggle.
     */
    public final Object extra;
    /**
     * Holds the second boolean. Kind 0 picks its text colors by it, kind 1 hands it to both
     * buttons, kind 2 passes it on, and kind 3 shows it in FullVaeToggle.
     */
    public final boolean enabled;
    /**
     * Kind 0: the ImageGenerationJob. Kind 1: the second ValueSupplier. Kind 2: the string. Kind
     * 3: the first UnaryFunction, wired to the engine toggle.
     */
    public final Object payload;

    public ImageAssetContentLambda(boolean z, ImageGenerationJob imageGenerationJob, de.a_2 valueSupplier, boolean z2) {
        this.kind = 0;
        this.cancelled = z;
        this.payload = imageGenerationJob;
        this.extra = valueSupplier;
        this.enabled = z2;
    }

    /**
     * Kind 1 stores the first supplier in extra and the second in payload, so the button drawn
     * only when cancelled uses the first supplier and the always-drawn button uses the second.
     */
    public ImageAssetContentLambda(boolean z, ValueSupplier valueSupplier, boolean z2, ValueSupplier valueSupplier2) {
        this.kind = 1;
        this.cancelled = z;
        this.extra = valueSupplier;
        this.enabled = z2;
        this.payload = valueSupplier2;
    }

    /**
     * Kind 2: invoke passes these values straight to ContentRenderer.renderRow without building
     * any layout of its own.
     */
    public ImageAssetContentLambda(String str, WebSearchDiagnosticUiItem webSearchDiagnosticUiItem, boolean z, boolean z2, int i) {
        this.kind = 2;
        this.payload = str;
        this.extra = webSearchDiagnosticUiItem;
        this.cancelled = z;
        this.enabled = z2;
    }

    /**
     * Kind 3: the first UnaryFunction becomes payload and reaches ExternalEngineToggle; the second
     * becomes extra and reaches FullVaeToggle.
     */
    public ImageAssetContentLambda(boolean z, UnaryFunction unaryFunction, boolean z2, UnaryFunction unaryFunction2) {
        this.kind = 3;
        this.cancelled = z;
        this.payload = unaryFunction;
        this.enabled = z2;
        this.extra = unaryFunction2;
    }

    @Override // app.callbacks.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        boolean enabled = this.enabled;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        boolean cancelled = this.cancelled;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                ImageGenerationJob job = (ImageGenerationJob) payload;
                de.a_2 valueSupplier = (de.a_2) extra;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // changed is false only when the low two bits of flags are exactly 2. For example,
                // flags 6 has low bits 2, so changed is false, while flags 7 gives 3, so changed
                // is true. changed and bit 0 go to U, whose result decides between drawing the row
                // and calling X.
                boolean changed = (flags & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                c2_2 applier = composerImpl.a;
                if (composerImpl.U(flags & 1, changed)) {
                    // Outer row: paddings 18 and 16, children spaced 12 apart and centered
                    // vertically.
                    Modifier modifierB = LayoutHelpers.paddingSymmetric(modifierCompanion, 18, 16);
                    VerticalAlignment horizontal = AlignmentSpec.centerVertically;
                    RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(SizeModifiers.spacedBy(12), horizontal, composer, 54);
                    int iL = Long.hashCode(composerImpl.T);
                    n1_2 localMap = composerImpl.m();
                    Modifier modifierC = LayoutBuilder.materialize(composer, modifierB);
                    ComposeUiNodes.Companion.getClass();
                    NodeFactory nodeFactory = NodeSetters.factory;
                    // Node setup for the row. Every layout node in this class repeats the same
                    // sequence: open with g0, branch on S between l and q0, then set the measure
                    // policy, locals, key hash, attach callback and modifier. Each g0 opening is
                    // matched later by a q(true).
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
                    s_2.P(composer, setPolicy, rowPolicy);
                    NodeSetter setLocals = NodeSetters.setLocalMap;
                    s_2.P(composer, setLocals, localMap);
                    Integer keyHash = iL;
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    s_2.P(composer, setKeyHash, keyHash);
                    NodeCallback onAttach = NodeSetters.onAttach;
                    s_2.L(composer, onAttach);
                    NodeSetter setModifier = NodeSetters.setModifier;
                    s_2.P(composer, setModifier, modifierC);
                    // Status label: the fixed cancelled text replaces job.statusLabel whenever
                    // cancelled is true. It is drawn bold in the theme's primary color.
                    String str = cancelled ? "\u5df2\u53d6\u6d88" : job.statusLabel;
                    z2_2 colorsLocal = AppColorsLocal.LOCAL;
                    TextComposables.text(str, null, ((AppColors2) composerImpl.k(colorsLocal)).primary, 0L, FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
                    // The literal weight 1.0 always passes this positive-weight check, so the
                    // inner column gets a WeightModifier of weight 1.
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    WeightModifier weightModifier = new WeightModifier(1.0F, true);
                    // Inner column, arranged from the top and aligned to the start, holding the
                    // prompt, the optional translation and the message.
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(SizeModifiers.columnTop, AlignmentSpec.start, composer, 0);
                    int iL2 = Long.hashCode(composerImpl.T);
                    n1_2 localMap2 = composerImpl.m();
                    Modifier modifierC2 = LayoutBuilder.materialize(composer, weightModifier);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    s_2.P(composer, setPolicy, columnPolicy);
                    s_2.P(composer, setLocals, localMap2);
                    // updateKeyHash takes the place of the separate key-hash and attach steps used
                    // for the row, with the same setters.
                    StringFormatter.updateKeyHash(iL2, composer, setKeyHash, composer, onAttach);
                    s_2.P(composer, setModifier, modifierC2);
                    String str2 = job.prompt;
                    long j;
                    // When enabled, the prompt uses the theme's onSurface color; otherwise
                    // readColorGroup is called with a fixed color constant. Each branch makes its
                    // own bracketing calls under its own key.
                    if (enabled) {
                        composerImpl.d0(510537332);
                        j = ((AppColors2) composerImpl.k(colorsLocal)).onSurface;
                        composerImpl.q(false);
                    } else {
                        j = ComposeUtilsKt.readColorGroup(composerImpl, 510537820, false, 4280295716L);
                    }
                    TextComposables.text(str2, null, j, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241658);
                    // The translation preview line, 12 sp in the primary color, is drawn only when
                    // the preview is not blank. The empty branch still makes a matching d0 and
                    // q(false) pair.
                    if (!StringUtils.isBlank(job.translationPreview)) {
                        composerImpl.d0(-1353083767);
                        TextComposables.text(job.translationPreview, null, ((AppColors2) composerImpl.k(colorsLocal)).primary, Ticker.sp(12), null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241642);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(-1352806441);
                        composerImpl.q(false);
                    }
                    // A blank job.message is replaced by the fixed cancelled text when cancelled
                    // is true, and by statusLabel otherwise. So with cancelled false and a blank
                    // message, the status label appears twice: bold in the row and again here at
                    // 13 sp.
                    String str3 = job.message;
                    if (StringUtils.isBlank(str3)) {
                        if (cancelled) {
                            str3 = "\u56fe\u7247\u751f\u6210\u5df2\u53d6\u6d88";
                        } else {
                            str3 = job.statusLabel;
                        }
                    }
                    long j2;
                    // Same enabled or disabled color choice as for the prompt, but with
                    // onSurfaceVariant and a different fixed constant.
                    if (enabled) {
                        composerImpl.d0(510557371);
                        j2 = ((AppColors2) composerImpl.k(colorsLocal)).onSurfaceVariant;
                        composerImpl.q(false);
                    } else {
                        j2 = ComposeUtilsKt.readColorGroup(composerImpl, 510558076, false, 4284441448L);
                    }
                    TextComposables.text(str3, null, j2, Ticker.sp(13), null, null, 0L, null, 0L, 0, false, 2, 0, null, composer, 24576, 24576, 245738);
                    // Matches the inner column's opening, so the button below is placed in the row
                    // after the column.
                    composerImpl.q(true);
                    // Trailing text-variant button acting on the extra value. Its content lambda
                    // is remembered under a fixed key and built from ModelActionContent with
                    // cancelled and the number 8.
                    McaControlsKt.McaButton(valueSupplier, null, ButtonVariant.Text, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ComposableLambdaKt.rememberLambda(-1270386192, new ModelActionContent(cancelled, 8), composer), composer, 384, 100663296, 262138);
                    // Matches the outer row's opening.
                    composerImpl.q(true);
                } else {
                    // Taken when U returns false: this case emits nothing and only X is called.
                    composerImpl.X();
                }
                return unit;
            }
            case 1: {
                ValueSupplier valueSupplier = (ValueSupplier) extra;
                ValueSupplier valueSupplier2 = (ValueSupplier) payload;
                Composer composer2 = (Composer) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                if (composerImpl3.U(flags & 1, changed)) {
                    // Row with children spaced 4 apart, aligned to the top, and no modifier beyond
                    // the companion.
                    RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(SizeModifiers.spacedBy(4), AlignmentSpec.top, composer2, 6);
                    int iL3 = Long.hashCode(composerImpl3.T);
                    n1_2 localMap3 = composerImpl3.m();
                    Modifier modifierC3 = LayoutBuilder.materialize(composer2, modifierCompanion);
                    ComposeUiNodes.Companion.getClass();
                    NodeFactory nodeFactory2 = NodeSetters.factory;
                    composerImpl3.g0();
                    if (composerImpl3.S) {
                        composerImpl3.l(nodeFactory2);
                    } else {
                        composerImpl3.q0();
                    }
                    s_2.P(composer2, NodeSetters.setMeasurePolicy, rowPolicy);
                    s_2.P(composer2, NodeSetters.setLocalMap, localMap3);
                    Integer keyHash = iL3;
                    s_2.P(composer2, NodeSetters.setKeyHash, keyHash);
                    s_2.L(composer2, NodeSetters.onAttach);
                    s_2.P(composer2, NodeSetters.setModifier, modifierC3);
                    // Both buttons below receive the enabled field in the same argument slot.
                    boolean z3 = this.enabled;
                    // The first button, on the extra supplier with secondaryButtonContent, is
                    // drawn only while cancelled is true. With cancelled false the row holds just
                    // the second button, and the empty branch still makes a matching d0 and
                    // q(false) pair.
                    if (cancelled) {
                        composerImpl3.d0(1245233426);
                        McaControlsKt.McaButton(valueSupplier, null, ButtonVariant.Text, null, z3, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, DownloadComposables.secondaryButtonContent, composer2, 384, 100663296, 262122);
                        composerImpl3.q(false);
                    } else {
                        composerImpl3.d0(1245382939);
                        composerImpl3.q(false);
                    }
                    ButtonVariant buttonVariant = ButtonVariant.Text;
                    PaddingSpec contentPadding = ShapeDefaults.contentPadding;
                    z2_2 colorsLocal = AppColorsLocal.LOCAL;
                    // Always-present button on the payload supplier. Its text colors are built
                    // from the theme's error color, and its content from
                    // ModelActionContent(cancelled, 20).
                    McaControlsKt.McaButton(valueSupplier2, null, buttonVariant, null, z3, false, 0L, 0L, ShapeDefaults.textButtonColors(0L, ((AppColors2) composerImpl3.k(colorsLocal)).error, 0L, composer2, 13), null, null, false, false, null, null, null, 0L, ComposableLambdaKt.rememberLambda(-2020747134, new ModelActionContent(cancelled, 20), composer2), composer2, 384, 100663296, 261866);
                    composerImpl3.q(true);
                } else {
                    composerImpl3.X();
                }
                return unit;
            }
            case 2: {
                String str = (String) payload;
                WebSearchDiagnosticUiItem webSearchDiagnosticUiItem = (WebSearchDiagnosticUiItem) extra;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flags handed to renderRow come from s_2.R(1), not from the caller's flags.
                int iR = s_2.R(1);
                ContentRenderer.renderRow(str, webSearchDiagnosticUiItem, this.cancelled, this.enabled, composer, iR);
                return unit;
            }
            // Kind 3 and any kind outside 0 to 2 land here, with payload as the engine handler and
            // extra as the VAE handler.
            default: {
                UnaryFunction engineChange = (UnaryFunction) payload;
                UnaryFunction vaeChange = (UnaryFunction) extra;
                Composer composer3 = (Composer) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                int i = flags & 1;
                ComposerImpl composerImpl4 = (ComposerImpl) composer3;
                c2_2 applier = composerImpl4.a;
                if (composerImpl4.U(i, changed)) {
                    // f1 = 2 serves as the column padding, the header's fourth padding value and
                    // the notice's second. f2 = 12 and f4 = 8 are reused in the same way across
                    // the header, divider and notice.
                    float f1 = 2;
                    Modifier modifierPadded = LayoutHelpers.paddingSymmetricDefault(modifierCompanion, 0.0F, f1, 1);
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(SizeModifiers.columnTop, AlignmentSpec.start, composer3, 0);
                    int iL4 = Long.hashCode(composerImpl4.T);
                    n1_2 localMap4 = composerImpl4.m();
                    Modifier modifierC4 = LayoutBuilder.materialize(composer3, modifierPadded);
                    ComposeUiNodes.Companion.getClass();
                    NodeFactory nodeFactory3 = NodeSetters.factory;
                    composerImpl4.g0();
                    if (composerImpl4.S) {
                        composerImpl4.l(nodeFactory3);
                    } else {
                        composerImpl4.q0();
                    }
                    NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
                    s_2.P(composer3, setPolicy, columnPolicy);
                    NodeSetter setLocals = NodeSetters.setLocalMap;
                    s_2.P(composer3, setLocals, localMap4);
                    Integer keyHash = iL4;
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    s_2.P(composer3, setKeyHash, keyHash);
                    NodeCallback onAttach = NodeSetters.onAttach;
                    s_2.L(composer3, onAttach);
                    NodeSetter setModifier = NodeSetters.setModifier;
                    s_2.P(composer3, setModifier, modifierC4);
                    Modifier modifierFill = ModifierKt.fillMaxWidth(modifierCompanion, 1.0F);
                    float f2 = 12;
                    float f4 = 8;
                    // Header row: full width, paddings 12, 8, 12, 2, arranged from the start and
                    // centered vertically.
                    Modifier modifierRow = LayoutHelpers.paddingEach(modifierFill, f2, f4, f2, f1);
                    VerticalAlignment horizontal = AlignmentSpec.centerVertically;
                    RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(SizeModifiers.rowStart, horizontal, composer3, 48);
                    int iL5 = Long.hashCode(composerImpl4.T);
                    n1_2 localMap5 = composerImpl4.m();
                    Modifier modifierC5 = LayoutBuilder.materialize(composer3, modifierRow);
                    composerImpl4.g0();
                    if (composerImpl4.S) {
                        composerImpl4.l(nodeFactory3);
                    } else {
                        composerImpl4.q0();
                    }
                    s_2.P(composer3, setPolicy, rowPolicy);
                    s_2.P(composer3, setLocals, localMap5);
                    StringFormatter.updateKeyHash(iL5, composer3, setKeyHash, composer3, onAttach);
                    s_2.P(composer3, setModifier, modifierC5);
                    z2_2 typographyLocal = LocalTypography.LOCAL;
                    u2.m0_2 textStyle = ((AppColors) composerImpl4.k(typographyLocal)).titleSmall;
                    FontWeight fontWeight = FontWeight.Medium;
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // The title text carries a weight-1 modifier in titleSmall at Medium weight;
                    // the label text after it has no weight.
                    TextComposables.text("\u5f15\u64ce\u4e0e\u89e3\u7801", new WeightModifier(1.0F, true), 0L, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer3, 1572870, 0, 131004);
                    u2.m0_2 textStyle2 = ((AppColors) composerImpl4.k(typographyLocal)).labelSmall;
                    z2_2 colorsLocal = AppColorsLocal.LOCAL;
                    TextComposables.text("\u6539\u52a8\u53ea\u5f71\u54cd\u4e4b\u540e\u7684\u63d0\u4ea4", null, ((AppColors2) composerImpl4.k(colorsLocal)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer3, 6, 0, 131066);
                    // Matches the header row's opening, so the toggles, divider and notice below
                    // are children of the outer column.
                    composerImpl4.q(true);
                    // The engine toggle shows the cancelled field and reports changes to payload's
                    // handler. FullVaeToggle, two lines below, does the same with enabled and
                    // extra.
                    ComfyRemoteEndpointScreens.ExternalEngineToggle(cancelled, engineChange, composer3, 0);
                    // Divider with a padding of 12 on one axis, drawn in the theme's
                    // outlineVariant color at 0.45 alpha.
                    ThemeProvider.divider(LayoutHelpers.paddingSymmetricDefault(modifierCompanion, f2, 0.0F, 2), ContainerColors.DEFAULT, TextColors.withAlpha(0.45F, ((AppColors2) composerImpl4.k(colorsLocal)).outlineVariant), composer3, 6, 0);
                    ComfyRemoteEndpointScreens.FullVaeToggle(enabled, vaeChange, composer3, 0);
                    u2.m0_2 textStyle3 = ((AppColors) composerImpl4.k(typographyLocal)).labelSmall;
                    long j3 = ((AppColors2) composerImpl4.k(colorsLocal)).onSurfaceVariant;
                    // Fixed notice text tagged video.experimental_notice, with paddings 12, 2, 12,
                    // 8 and labelSmall in onSurfaceVariant.
                    TextComposables.text("\u9ed8\u8ba4\u8d70\u9ad8\u6027\u80fd\u5f15\u64ce\uff08sdcpp_external\uff09\uff1b\u5185\u7f6e MCA \u56de\u9000\u5b9e\u6d4b 64\u00d764\u00d79\u00d71 \u7ea6 4\u20136 \u5206\u949f\uff0c480\u00d7832 \u8d85\u8fc7 20 \u5206\u949f\u3002", StringResources.testTag(LayoutHelpers.paddingEach(modifierCompanion, f2, f1, f2, f4), "video.experimental_notice"), j3, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer3, 6, 0, 131064);
                    // Matches the outer column's opening.
                    composerImpl4.q(true);
                } else {
                    composerImpl4.X();
                }
                return unit;
            }
        }
    }
}
