/*
 * Renders one of two composable bodies from a single two-argument callback, chosen by caseIndex,
 * which the constructor used sets. Case 0 hands the stored prompt template, progress and click
 * supplier to ImagePromptViews.templateCard. The other case draws an approval panel for an
 * ApprovalSheet: a title line, the masked command in a monospace box, a hint line, a linear
 * progress bar fed from the stored progress, and a row of two buttons. Both buttons report to the
 * same UnaryFunction through ChannelActionDispatcher instances. The remembered objects are read
 * and written in a fixed order on every run.
 */
package app.chat3;

import androidx.compose.runtime.e_2;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s_2;
import app.animation.ProgressIndicator;
import app.animation.TextComposables;
import app.animation.ThemeProvider;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.overlay.ApprovalSheet;
import app.overlay.OverlayUi;

import app.maintenance.ChannelActionDispatcher;
import clipping.Clips;
import j2.c2_2;
import codec2.NodeFactory;
import codec2.NodeSetter;
import codec2.NodeSetters;
import codec2.NodeUpdate;
import draw.Backgrounds;
import font.FontFamily;
import graphics.ColorUtils;
import graphics.ShapeDefaults;
import kotlin.Function;
import kotlin.Unit;
import layout.Arrangements;
import layout.ColumnLayout;
import layout.ColumnPolicy;
import layout.LayoutHelpers;
import layout.RowLayout;
import layout.RowPolicy;
import layout.SizeModifiers;
import nodeutil.NodeUpdates;
import shape.Shapes;
import ui.AlignmentSpec;
import ui.LayoutBuilder;
import ui.Modifier2;
import ui.ModifierCompanion;

/**
 * The first argument to invoke is always cast to the composer m_2. Only the approval case reads
 * the second argument, as a boxed int of change bits.
 */
public final class ChatMessage3 implements BinaryFunction {
    // Selects which composable body this lambda renders.
    public final int caseIndex;
    /**
     * Holds an ImagePromptTemplate when caseIndex is 0 and an ApprovalSheet when it is 1. callback
     * is a ValueSupplier or a UnaryFunction to match, so the casts in invoke rely on the
     * constructor that set caseIndex.
     */
    public final Object target;
    public final float progress;
    public final Function callback;

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.caseIndex) {
            case 0: {
                ImagePromptTemplate template = (ImagePromptTemplate) this.target;
                ValueSupplier onClick = (ValueSupplier) this.callback;
                m_2 composer = (m_2) object;
                // Case 0 ignores object2 and passes flags from s_2.R(1) to templateCard.
                int flags = s_2.R(1);
                ImagePromptViews.templateCard(template, this.progress, onClick, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                ApprovalSheet sheet = (ApprovalSheet) this.target;
                UnaryFunction onDecision = (UnaryFunction) this.callback;
                m_2 composer = (m_2) object;
                int changed = (Integer) object2;
                // Only the low two bits of changed matter here. For example, changed = 2 gives
                // shouldRun false, while 0 or 3 gives true. Bit 0 is passed on separately as
                // forceFlag.
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                l0_2 composerImpl = (l0_2) composer;
                c2_2 applier = composerImpl.a;
                // The panel is emitted only when U returns true; otherwise the else branch calls X
                // and nothing below runs.
                if (composerImpl.U(forceFlag, shouldRun)) {
                    ModifierCompanion base = ModifierCompanion.EMPTY;
                    Modifier2 padded = LayoutHelpers.paddingHV(base, 14, 12);
                    // The same 8 also serves as the command box's corner radius and horizontal
                    // padding further down.
                    float spacing = 8;
                    ColumnPolicy columnPolicy = ColumnLayout.policy(Arrangements.spacedBy(spacing), AlignmentSpec.columnStart, composer, 6);
                    int keyHash = Long.hashCode(composerImpl.T);
                    n1_2 locals = composerImpl.m();
                    Modifier2 modifier = LayoutBuilder.materialize(composer, padded);
                    NodeFactory factory = NodeSetters.create;
                    composerImpl.g0();
                    // Either branch is followed by the same setter calls, so the column gets its
                    // policy, locals, key hash and modifier whichever path S selects.
                    if (composerImpl.S) {
                        composerImpl.l(factory);
                    } else {
                        composerImpl.q0();
                    }
                    NodeSetter setPolicy = NodeSetters.setPolicy;
                    s_2.P(composer, setPolicy, columnPolicy);
                    NodeSetter setLocals = NodeSetters.setLocals;
                    s_2.P(composer, setLocals, locals);
                    Integer keyHashBoxed = keyHash;
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    s_2.P(composer, setKeyHash, keyHashBoxed);
                    NodeUpdate applyKeyHash = NodeSetters.applyKeyHash;
                    s_2.L(composer, applyKeyHash);
                    NodeSetter setModifier = NodeSetters.setModifier;
                    s_2.P(composer, setModifier, modifier);
                    u2.m0_2 titleStyle = ThemeProvider.typography(composer).titleSmall;
                    TextComposables.text("DSH \u60f3\u6267\u884c\u4e00\u6761\u547d\u4ee4", null, ThemeProvider.colors(composer).onSurface, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
                    // Only the masked form of the command is shown, never another field of the
                    // sheet.
                    String command = sheet.commandMasked;
                    u2.m0_2 commandStyle = u2.m0_2.copy(ThemeProvider.typography(composer).bodySmall, 0L, 0L, null, FontFamily.Monospace, 0L, 0L, null, 16777183);
                    long commandColor = ThemeProvider.colors(composer).onSurface;
                    // Modifiers are applied from the inside out: full width, clip to an 8-radius
                    // rounded shape, surfaceVariant background, then 8 horizontal and 6 vertical
                    // padding inside the box.
                    TextComposables.text(command,
                            LayoutHelpers.paddingHV(Backgrounds.background(Clips.clip(SizeModifiers.fillWidth(base, 1.0F), Shapes.rounded(spacing)), ThemeProvider.colors(composer).surfaceVariant, ShapeDefaults.rectangle),
                                    spacing, 6), commandColor, 0L, null, null, 0L, null, 0L, 2, false, 3, 0, commandStyle, composer, 0, 24960, 110584);
                    u2.m0_2 hintStyle = ThemeProvider.typography(composer).labelSmall;
                    TextComposables.text("\u53ea\u5141\u8bb8\u4e00\u6b21\uff0c\u6267\u884c\u540e\u9700\u8981\u518d\u6b21\u786e\u8ba4",
                            null, ThemeProvider.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0,
                            131066);
                    float currentProgress = this.progress;
                    // The supplier is rebuilt when d reports a new progress value or when the slot
                    // still holds the empty sentinel. This keeps the lambda's captured
                    // currentProgress equal to this.progress; for example, a move from 0.3 to 0.6
                    // produces a new supplier returning 0.6.
                    boolean progressChanged = composerImpl.d(currentProgress);
                    Object rememberedProgress = composerImpl.R();
                    e_2 empty = l_2.a;
                    if (progressChanged || rememberedProgress == empty) {
                        rememberedProgress = ValueSupplier.of(() -> Float.valueOf(currentProgress));
                        composerImpl.n0(rememberedProgress);
                    }
                    // The bar fills the width, is 3 tall, uses the primary colour, and uses the
                    // outline colour at 0.45 alpha as its track.
                    ProgressIndicator.linear((ValueSupplier) rememberedProgress, SizeModifiers.height(SizeModifiers.fillWidth(base, 1.0F), 3), ThemeProvider.colors(composer).primary,
                            ColorUtils.withAlpha(0.45F, ThemeProvider.colors(composer).outline), 0, 0.0F, null, composer, 48, 112);
                    Modifier2 rowModifier = SizeModifiers.fillWidth(base, 1.0F);
                    // spaceBetween pushes the two buttons to opposite ends of the full-width row.
                    RowPolicy rowPolicy = RowLayout.policy(Arrangements.spaceBetween, AlignmentSpec.rowCenter, composer, 54);
                    int rowKeyHash = Long.hashCode(composerImpl.T);
                    n1_2 rowLocals = composerImpl.m();
                    Modifier2 rowMaterialized = LayoutBuilder.materialize(composer, rowModifier);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(factory);
                    } else {
                        composerImpl.q0();
                    }
                    s_2.P(composer, setPolicy, rowPolicy);
                    s_2.P(composer, setLocals, rowLocals);
                    // The row repeats the column's node steps, but passes the same setKeyHash and
                    // applyKeyHash setters through one NodeUpdates call.
                    NodeUpdates.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    s_2.P(composer, setModifier, rowMaterialized);
                    boolean firstCallbackChanged = composerImpl.g(onDecision);
                    Object rememberedFirst = composerImpl.R();
                    if (firstCallbackChanged || rememberedFirst == empty) {
                        // The text button's dispatcher is built with code 24 and the filled
                        // button's with code 25. Both wrap the same onDecision and are rebuilt
                        // only when g reports that onDecision changed or the slot is empty.
                        rememberedFirst = new ChannelActionDispatcher(24, onDecision);
                        composerImpl.n0(rememberedFirst);
                    }
                    ThemeProvider.textButton((ValueSupplier) rememberedFirst, null, false, null, null, null, null, null, OverlayUi.stateLambda, composer, 805306368, 510);
                    boolean secondCallbackChanged = composerImpl.g(onDecision);
                    Object rememberedSecond = composerImpl.R();
                    if (secondCallbackChanged || rememberedSecond == empty) {
                        rememberedSecond = new ChannelActionDispatcher(25, onDecision);
                        composerImpl.n0(rememberedSecond);
                    }
                    ThemeProvider.button((ValueSupplier) rememberedSecond, null, false, null, null, null, null, null, null, OverlayUi.pillLambda, composer, 805306368,
                            510);
                    // The two calls match the two g0 calls, closing the row first and then the
                    // column.
                    composerImpl.q(true);
                    composerImpl.q(true);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the case-0 form: caseIndex 0 with the template and a ValueSupplier. The int parameter
     * is not stored.
     */
    public ChatMessage3(ImagePromptTemplate imagePromptTemplate, float f, ValueSupplier valueSupplier, int n) {
        this.caseIndex = 0;
        this.target = imagePromptTemplate;
        this.progress = f;
        this.callback = valueSupplier;
    }

    /**
     * Builds the approval form: caseIndex 1 with the sheet and a UnaryFunction.
     */
    public ChatMessage3(ApprovalSheet approvalSheet, float f, UnaryFunction unaryFunction) {
        this.caseIndex = 1;
        this.target = approvalSheet;
        this.progress = f;
        this.callback = unaryFunction;
    }
}
