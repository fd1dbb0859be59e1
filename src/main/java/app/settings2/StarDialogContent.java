/*
 * Builds a dismissible star prompt in one of two ways, chosen by the constructor. The
 * three-argument form (kind 0) lays the content out inline through the composer. It builds a
 * padded column containing two rows. The header row holds the prompt icon, a weighted text column
 * with a heading and a body line, and a close button that calls onDismiss. The full-width actions
 * row holds a text-variant button and an outlined button, fed primaryText and secondaryText. The
 * four-argument form (kind 1) hands the same three suppliers to ContentRenderer.StarPromptCard.
 */
package app.settings2;

import align.AlignmentFunction;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.z2_2;

import app.callbacks.BinaryFunction;
import app.callbacks.ValueSupplier;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.McaControlsKt;
import app.feedback.ui.McaIcons;
import kotlin.Unit;
import font.TextWeight;
import layout.ModifierChain;
import layout.ModifierFactory;
import layout.ModifierKt;
import layout.Paddings;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.SizeModifiers;
import layout.SpacedArrangement;
import layout.WeightModifier;
import app.animation.AppColors;
import app.animation.AppColors2;
import app.animation.ChatIcon;
import material.ColorSchemeLocals;
import app.animation.LocalTypography;
import app.animation.TextComposables;
import androidx.compose.runtime.Applier;
import codec2.ComposeUiNodes;
import codec2.NodeFactory;
import codec2.NodeSetters;
import support.ComposeSupport;
import text.TextStyleSpec;
import ui.AlignmentSpec;
import ui.HorizontalAlignment;
import ui.LayoutBuilder;
import ui.Modifier2;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import validation.ArgumentChecks;
import vector.VectorIcon;

public final class StarDialogContent implements BinaryFunction {
    public final int kind;
    /**
     * Used as the close button's callback in the inline layout, and passed as the first argument
     * to StarPromptCard in the delegated form.
     */
    public final ValueSupplier onDismiss;
    public final ValueSupplier primaryText;
    public final ValueSupplier secondaryText;

    public StarDialogContent(ValueSupplier onDismiss, ValueSupplier primaryText, ValueSupplier secondaryText) {
        this.kind = 0;
        this.onDismiss = onDismiss;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * The trailing int only selects this overload; its value is ignored, and kind is always 1.
     */
    public StarDialogContent(ValueSupplier onDismiss, ValueSupplier primaryText, ValueSupplier secondaryText, int i) {
        this.kind = 1;
        this.onDismiss = onDismiss;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public final Object invoke(Object composerArg, Object intent) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changedValue = (Integer) intent;
                // Reads the low two bits of the changed value: 2 gives mayExecute false, while 0,
                // 1 or 3 give true. U receives this flag together with bit 0. When U returns
                // false, the whole layout is skipped and X is called instead.
                boolean mayExecute = (changedValue & 3) != 2;
                int changedBit = changedValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                Applier applier = composerImpl.a;
                if (composerImpl.U(changedBit, mayExecute)) {
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    Modifier2 paddedModifier = Paddings.padding(companion, 14, 12);
                    SpacedArrangement columnSpacing = SizeModifiers.spacedBy(8);
                    HorizontalAlignment start = AlignmentSpec.START;
                    // Outer column: children are spaced 8 apart and aligned to the start, inside
                    // padding of 14 and 12.
                    ModifierChain columnPolicy = ModifierFactory.create(columnSpacing, start, composer, 6);
                    // Each layout node below repeats one fixed sequence. It reads a hash of T and
                    // the map from m(), and materializes the modifier. It then calls g0, followed
                    // by l with the node factory when S is set or q0 otherwise. Finally it pushes
                    // the measure policy, local map, key hash and modifier through the setters.
                    int keyHash = Long.hashCode(composerImpl.T);
                    n1_2 localMap = composerImpl.m();
                    Modifier2 columnModifier = LayoutBuilder.materialize(composer, paddedModifier);
                    ComposeUiNodes.COMPANION.getClass();
                    NodeFactory nodeFactory = NodeSetters.CONSTRUCTOR;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    codec2.NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    s_2.P(composer, setMeasurePolicy, columnPolicy);
                    codec2.NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
                    s_2.P(composer, setLocalMap, localMap);
                    Integer keyHashValue = Integer.valueOf(keyHash);
                    codec2.NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                    s_2.P(composer, setKeyHash, keyHashValue);
                    codec2.NodeCallback applyKeyHash = NodeSetters.APPLY_KEY_HASH;
                    // Setting the key hash is followed by the APPLY_KEY_HASH callback; the later
                    // nodes do both steps through ComposeSupport.setKeyHash.
                    s_2.L(composer, applyKeyHash);
                    codec2.NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    s_2.P(composer, setModifier, columnModifier);
                    VerticalAlignment centerVertically = AlignmentSpec.CENTER_VERTICALLY;
                    // Header row: items are spaced 10 apart and centred vertically.
                    RowPolicy headerPolicy = RowPolicies.create(SizeModifiers.spacedBy(10), centerVertically, composer, 54);
                    int headerKeyHash = Long.hashCode(composerImpl.T);
                    n1_2 headerLocalMap = composerImpl.m();
                    Modifier2 headerModifier = LayoutBuilder.materialize(composer, companion);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    s_2.P(composer, setMeasurePolicy, headerPolicy);
                    s_2.P(composer, setLocalMap, headerLocalMap);
                    ComposeSupport.setKeyHash(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    s_2.P(composer, setModifier, headerModifier);
                    VectorIcon promptIcon = McaIcons.PROMPT_ICON;
                    z2_2 localColors = ColorSchemeLocals.CURRENT;
                    // The icon is tinted with the accent colour read from
                    // ColorSchemeLocals.CURRENT; the same accent colours both texts below.
                    ChatIcon.show(promptIcon, null, null, ((AppColors2) composerImpl.k(localColors)).accent, composer, 48, 4);
                    if (!(1.0F > 0.0)) {
                        ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // Weight 1 makes the text column the row's flexible child, sitting between the
                    // icon and the close button.
                    WeightModifier weightModifier = new WeightModifier(1.0F, true);
                    ModifierChain textPolicy = ModifierFactory.create(SizeModifiers.TOP, start, composer, 0);
                    int textKeyHash = Long.hashCode(composerImpl.T);
                    n1_2 textLocalMap = composerImpl.m();
                    Modifier2 textModifier = LayoutBuilder.materialize(composer, weightModifier);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    s_2.P(composer, setMeasurePolicy, textPolicy);
                    s_2.P(composer, setLocalMap, textLocalMap);
                    ComposeSupport.setKeyHash(textKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    s_2.P(composer, setModifier, textModifier);
                    // The heading uses the semi-bold weight. The body line that follows uses
                    // bodyStyle from LocalTypography.CURRENT.
                    TextComposables.text("如果 MCA 帮到了你", null, ((AppColors2) composerImpl.k(localColors)).accent, 0L, TextWeight.SemiBoldAlias, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262074);
                    TextStyleSpec bodyStyle = ((AppColors) composerImpl.k(LocalTypography.CURRENT)).bodyStyle;
                    TextComposables.text("请在 GitHub 点个 Star，这对我们意义重大", null, ((AppColors2) composerImpl.k(localColors)).accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
                    // This q(true) comes after the two texts, so the close button below is placed
                    // after the text column inside the header row. The next q(true) follows that
                    // button.
                    composerImpl.q(true);
                    // The close button calls onDismiss. Its literal string is the first argument,
                    // and dismissIconContent supplies the icon content.
                    McaControlsKt.McaIconButton("关闭 Star 提示", this.onDismiss, null, false, false, 0.0f, 0.0f, 0L, 0L, 0L, 0L, 0L, null, false, false, null, ContentRenderer.dismissIconContent, composer, 6, 1572864, 65532);
                    composerImpl.q(true);
                    Modifier2 fullWidthModifier = ModifierKt.fillWidth(companion, 1.0f);
                    // The actions row fills the width, spaces its buttons 8 apart using
                    // AlignmentFunction(3), and centres them vertically.
                    RowPolicy actionsPolicy = RowPolicies.create(new SpacedArrangement(8, new AlignmentFunction(3)), centerVertically, composer, 54);
                    int actionsKeyHash = Long.hashCode(composerImpl.T);
                    n1_2 actionsLocalMap = composerImpl.m();
                    Modifier2 actionsModifier = LayoutBuilder.materialize(composer, fullWidthModifier);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    s_2.P(composer, setMeasurePolicy, actionsPolicy);
                    s_2.P(composer, setLocalMap, actionsLocalMap);
                    ComposeSupport.setKeyHash(actionsKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    s_2.P(composer, setModifier, actionsModifier);
                    // The text-variant button comes first and the outlined one second; each has
                    // its own content lambda from ContentRenderer.
                    McaControlsKt.McaButton(this.primaryText, null, ButtonVariant.Text, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ContentRenderer.textButtonContent, composer, 384, 100663296, 262138);
                    McaControlsKt.McaButton(this.secondaryText, null, ButtonVariant.Outlined, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ContentRenderer.outlinedButtonContent, composer, 384, 100663296, 262138);
                    // These last two q(true) calls follow the actions row and then the outer
                    // column, giving four q(true) for the four g0 calls above.
                    composerImpl.q(true);
                    composerImpl.q(true);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) composerArg;
                ((Integer) intent).intValue();
                // In the delegated form the changed argument is ignored, and s_2.R receives 1.
                ContentRenderer.StarPromptCard(this.onDismiss, this.primaryText, this.secondaryText, composer2, s_2.R(1));
                return Unit.INSTANCE;
            }
        }
    }
}
