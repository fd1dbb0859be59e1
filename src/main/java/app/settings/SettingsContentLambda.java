/*
 * Acts as one BinaryFunction whose behaviour is picked by the kind number fixed at construction,
 * so a single class serves many call sites. Kinds 0 to 11 take a ChatContext and a value holder:
 * some unwrap one value field, while others turn a record's fields into a list made mostly of
 * CheckpointStore entries, each keyed by a store key and tied to the same context. Kind 14 returns
 * animation defaults whatever the arguments. Kinds 12, 13 and 15 to 28, plus every other number,
 * take a Composer and an Integer of change flags, emit one text label or icon, and return Unit.
 */
package app.settings;

import app.animation.AppColors;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.ChatIcon;
import app.animation.LocalTypography;
import app.animation.TextComposables;
import app.callbacks.BinaryFunction;
import app.chat.ChatContext;
import app.dsh.AnimationSpecs;
import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.Icons;
import app.importer.SharedHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import graphics.TextColors;
import kotlin.Unit;
import layout.LayoutHelpers;
import layout.ModifierKt;
import ui.ModifierCompanion;
import styling.ButtonStyle;
import styling.Elevation;
import styling.Insets;
import styling.LineHeight;
import styling.Margin;
import styling.Padding;
import styling.Radius;
import styling.Tint;
import units.Timestamp;

public final class SettingsContentLambda implements BinaryFunction {
    /**
     * Selects the switch branch in invoke. Any value outside 0 to 28, negative ones included,
     * falls to the default branch.
     */
    public final int kind;

    /**
     * No range check is done here, so a kind that doesn't fit its call site only shows up later in
     * invoke, as a ClassCastException when the arguments don't match the branch's types.
     */
    public SettingsContentLambda(int kind) {
        this.kind = kind;
    }

    /**
     * The caller must pair the arguments with the kind. For kinds 0 to 11, arg0 must be a
     * ChatContext and arg1 the branch's holder type. For the composable kinds, arg0 must be a
     * ComposerImpl and arg1 a non-null Integer, because the Integer is unboxed and the Composer is
     * cast to ComposerImpl.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        ChatContext compositionContext;
        // This is the single return value shared by every composable branch.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Kinds 0, 1, 2, 4, 8, 9 and 11 each unwrap the value field of the holder in arg1. The
            // context is cast first, so a wrong arg0 still throws even though the result doesn't
            // depend on it.
            case 0:
                compositionContext = (ChatContext)arg0;
                return ((Padding)arg1).value;
            case 1:
                compositionContext = (ChatContext)arg0;
                return ((Margin)arg1).value;
            case 2:
                compositionContext = (ChatContext)arg0;
                return ((CompareKey)arg1).value;
            case 3: {
                compositionContext = (ChatContext)arg0;
                ChatMessage4 message = (ChatMessage4)arg1;
                // Builds nine entries in a fixed order, each pairing one message field with its
                // key through toEntry and the same context. Style, radius, timestamp, lineHeight
                // and elevation are wrapped in their holder types first, while alignment, bounds,
                // density and admission are passed as stored. Three of the keys come from
                // AdmissionDefaults rather than CheckpointStore.
                return SharedHelpers.arrayListOfVarargs(new Object[]{
                        CheckpointStore.toEntry(new ButtonStyle(message.style), CheckpointStore.styleKey, compositionContext),
                        CheckpointStore.toEntry(new Radius(message.radius), CheckpointStore.radiusKey, compositionContext),
                        CheckpointStore.toEntry(new Timestamp(message.timestamp), CheckpointStore.timestampKey, compositionContext),
                        CheckpointStore.toEntry(message.alignment, CheckpointStore.alignmentKey, compositionContext),
                        CheckpointStore.toEntry(message.bounds, AdmissionDefaults.boundsKey, compositionContext),
                        CheckpointStore.toEntry(message.density, CheckpointStore.densityKey, compositionContext),
                        CheckpointStore.toEntry(new LineHeight(message.lineHeight), AdmissionDefaults.lineHeightKey, compositionContext),
                        CheckpointStore.toEntry(new Elevation(message.elevation), CheckpointStore.elevationKey, compositionContext),
                        CheckpointStore.toEntry(message.admission, AdmissionDefaults.admissionKey, compositionContext)});
            }
            case 4:
                compositionContext = (ChatContext)arg0;
                return ((FloatSupplier)arg1).value;
            case 5: {
                compositionContext = (ChatContext)arg0;
                CheckSpec spec = (CheckSpec)arg1;
                // Produces fourteen items. The sixth and seventh are the raw -1 and spec.maxLines
                // rather than entries, so a consumer reading by index sees them unwrapped.
                // Timestamp and duration both become Timestamp entries under timestampKey, and
                // color and seed both become TextColors entries under colorKey, so each of those
                // keys appears twice.
                return SharedHelpers.arrayListOfVarargs(new Object[]{
                        CheckpointStore.toEntry(new TextColors(spec.color.value()), CheckpointStore.colorKey, compositionContext),
                        CheckpointStore.toEntry(new Timestamp(spec.timestamp), CheckpointStore.timestampKey, compositionContext),
                        CheckpointStore.toEntry(spec.weight, CheckpointStore.textKey, compositionContext),
                        CheckpointStore.toEntry(spec.fontFamily, CheckpointStore.fontKey, compositionContext),
                        CheckpointStore.toEntry(spec.weightValue, CheckpointStore.weightKey, compositionContext),
                        -1,
                        spec.maxLines,
                        CheckpointStore.toEntry(new Timestamp(spec.duration), CheckpointStore.timestampKey, compositionContext),
                        CheckpointStore.toEntry(spec.shape, CheckpointStore.shapeKey, compositionContext),
                        CheckpointStore.toEntry(spec.label, CheckpointStore.labelKey, compositionContext),
                        CheckpointStore.toEntry(spec.model, CheckpointStore.modelKey, compositionContext),
                        CheckpointStore.toEntry(new TextColors(spec.seed), CheckpointStore.colorKey, compositionContext),
                        CheckpointStore.toEntry(spec.icon, CheckpointStore.iconKey, compositionContext),
                        CheckpointStore.toEntry(spec.config, CheckpointStore.pathKey, compositionContext)});
            }
            case 6: {
                compositionContext = (ChatContext)arg0;
                CompressionTrigger trigger = (CompressionTrigger)arg1;
                // All four specs go under the same toolKey, so only their position in the list,
                // first to fourth, tells them apart.
                return SharedHelpers.arrayListOfVarargs(new Object[]{
                        CheckpointStore.toEntry(trigger.firstSpec, CheckpointStore.toolKey, compositionContext),
                        CheckpointStore.toEntry(trigger.secondSpec, CheckpointStore.toolKey, compositionContext),
                        CheckpointStore.toEntry(trigger.thirdSpec, CheckpointStore.toolKey, compositionContext),
                        CheckpointStore.toEntry(trigger.fourthSpec, CheckpointStore.toolKey, compositionContext)});
            }
            case 7: {
                compositionContext = (ChatContext)arg0;
                AgentRunOutcome outcome = (AgentRunOutcome)arg1;
                // Yields a two-item list: the summary as it is, then the commitId wrapped in
                // CommitCommitted under AdmissionDefaults.defaultPathKey. Kind 8 is the branch
                // that unwraps a CommitCommitted back to its value.
                return SharedHelpers.arrayListOfVarargs(new Object[]{
                        outcome.summary,
                        CheckpointStore.toEntry(new CommitCommitted(outcome.commitId), AdmissionDefaults.defaultPathKey, compositionContext)});
            }
            case 8:
                compositionContext = (ChatContext)arg0;
                return ((CommitCommitted)arg1).value;
            case 9:
                compositionContext = (ChatContext)arg0;
                return ((LineHeight)arg1).value;
            case 10: {
                compositionContext = (ChatContext)arg0;
                Insets insets = (Insets)arg1;
                // Pairs a Tint built from insets.amount, stored under insetsKey, with the plain
                // insets.text. Kind 11 is the branch that unwraps a Tint's value.
                return SharedHelpers.arrayListOfVarargs(new Object[]{
                        CheckpointStore.toEntry(new Tint(insets.amount), AdmissionDefaults.insetsKey, compositionContext),
                        insets.text});
            }
            case 11:
                compositionContext = (ChatContext)arg0;
                return ((Tint)arg1).value;
            case 12: {
                Composer composer = (Composer)arg0;
                // Only the two low bits of changed are inspected. For example, changed 2 or 6
                // gives existing false, while 0, 1, 3 or 7 gives true. Bit 0 alone, changed & 1,
                // is passed as the first argument to U.
                int changed = (Integer)arg1;
                // content is drawn unless the composer may skip this group
                boolean existing = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.U(changed & 1, existing)) {
                    // Renders a fixed Chinese label with every optional parameter left at its
                    // default. The trailing 6, 0 and 262142 are the same in kinds 16 and 18 to 25,
                    // which differ only in their text.
                    TextComposables.Text$default("输入内容", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // Reached when U returns false. Nothing is emitted here, and the branch still
                    // returns Unit.
                    composerImpl.X();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer)arg0;
                int changed = (Integer)arg1;
                boolean existing = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.U(changed & 1, existing)) {
                    // Draws the check icon at the small plate size. Unlike kinds 15 and 28, it
                    // supplies a size modifier, with 438 and 8 as the trailing ints.
                    ChatIcon.Icon(Icons.check, null, ModifierKt.withSize(ModifierCompanion.INSTANCE, IconPlateSizes.iconSmallSize), 0L, composer, 438, 8);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
            case 14:
                // Ignores both arguments, so it accepts any inputs. Each call asks AnimationSpecs
                // for its defaults; nothing is cached in this class.
                return AnimationSpecs.defaults();
            case 15: {
                Composer composer = (Composer)arg0;
                int changed = (Integer)arg1;
                boolean existing = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.U(changed & 1, existing)) {
                    // Kinds 15 and 28 make identical calls, drawing the back-arrow icon with no
                    // modifier and with 48 and 12 as the trailing ints.
                    ChatIcon.Icon(Icons.arrowBack, null, null, 0L, composer, 48, 12);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer)arg0;
                int changed = (Integer)arg1;
                boolean existing = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.U(changed & 1, existing)) {
                    // Same plain-label call as kind 12; only the literal differs.
                    TextComposables.Text$default("显示名称", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer)arg0;
                int changed = (Integer)arg1;
                boolean existing = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.U(changed & 1, existing)) {
                    // Like the plain labels, but it also passes y2.k_2.o0 in the fifth argument
                    // slot, and the trailing ints become 1572870 and 262078 instead of 6 and
                    // 262142.
                    TextComposables.Text$default("删除云端模型", null, 0L, 0L, y2.k_2.o0, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer)arg0;
                int changed = (Integer)arg1;
                boolean existing = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.U(changed & 1, existing)) {
                    // A hint line under a field. Like every label here it is a literal, so
                    // changing the wording means editing this string.
                    TextComposables.Text$default("可选，不填则使用模型名", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer)arg0;
                int changed = (Integer)arg1;
                boolean existing = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.U(changed & 1, existing)) {
                    // This label is the only one written in English text, besides the API Key
                    // label in kind 24.
                    TextComposables.Text$default("Base URL", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer)arg0;
                int changed = (Integer)arg1;
                boolean existing = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.U(changed & 1, existing)) {
                    TextComposables.Text$default("图像路径", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer)arg0;
                int changed = (Integer)arg1;
                boolean existing = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.U(changed & 1, existing)) {
                    // The default path this hint mentions is not computed or filled in anywhere in
                    // this class; this line is display text only.
                    TextComposables.Text$default("可以留空，MCA 会按当前协议补齐默认路径。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer)arg0;
                int changed = (Integer)arg1;
                boolean existing = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.U(changed & 1, existing)) {
                    TextComposables.Text$default("图片尺寸", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer)arg0;
                int changed = (Integer)arg1;
                boolean existing = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.U(changed & 1, existing)) {
                    // The 1024x1024 in this hint is display text only; no size value is set by
                    // this branch.
                    TextComposables.Text$default("可以留空，默认使用 1024x1024。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer)arg0;
                int changed = (Integer)arg1;
                boolean existing = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.U(changed & 1, existing)) {
                    // Same plain-label call as the other fixed labels.
                    TextComposables.Text$default("API Key", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer)arg0;
                int changed = (Integer)arg1;
                boolean existing = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.U(changed & 1, existing)) {
                    // A hint line following the API Key label of kind 24, drawn with the same
                    // default parameters.
                    TextComposables.Text$default("不需要密钥的本地转发服务可以留空", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer)arg0;
                int changed = (Integer)arg1;
                boolean existing = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.U(changed & 1, existing)) {
                    // Unlike the other labels, this one passes a width modifier from
                    // LayoutHelpers.withWidth with 7 and 2. It also passes the primaryColor of the
                    // AppColors2 cast from k(AppColorsLocal.key) and the contentStyle of the
                    // AppColors cast from k(LocalTypography.key), with 54 and 131064 as the
                    // trailing ints.
                    TextComposables.Text$default("当前", LayoutHelpers.withWidth(ModifierCompanion.INSTANCE, 7, 2), ((AppColors2)composerImpl.k(AppColorsLocal.key)).primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors)composerImpl.k(LocalTypography.key)).contentStyle, composer, 54, 0, 131064);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer)arg0;
                int changed = (Integer)arg1;
                boolean existing = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.U(changed & 1, existing)) {
                    // Draws the close icon at the medium plate size, with 48 and 8 as the trailing
                    // ints, unlike kind 13's 438.
                    ChatIcon.Icon(Icons.closeIcon, null, ModifierKt.withSize(ModifierCompanion.INSTANCE, IconPlateSizes.iconMediumSize), 0L, composer, 48, 8);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
            case 28: {
                Composer composer = (Composer)arg0;
                int changed = (Integer)arg1;
                boolean existing = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.U(changed & 1, existing)) {
                    // This is the same call as kind 15.
                    ChatIcon.Icon(Icons.arrowBack, null, null, 0L, composer, 48, 12);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
            // Catches every kind not matched above, meaning 29 and up and any negative value. A
            // kind number without its own case therefore draws this label instead of failing.
            default: {
                Composer composer = (Composer)arg0;
                int changed = (Integer)arg1;
                // Computed exactly like existing in the other branches, despite the different
                // name.
                boolean hasRetentionPolicy = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.U(changed & 1, hasRetentionPolicy)) {
                    // Passes y2.k_2.Z in the fifth slot and the deleteStyle of the AppColors cast
                    // from k(LocalTypography.key), with 1572870 and 131006 as the trailing ints.
                    TextComposables.Text$default("删除预设", null, 0L, 0L, y2.k_2.Z, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors)composerImpl.k(LocalTypography.key)).deleteStyle, composer, 1572870, 0, 131006);
                } else {
                    // As in the other composable branches, U returning false leads here and
                    // nothing is drawn.
                    composerImpl.X();
                }
                return unit;
            }
        }
    }
}
