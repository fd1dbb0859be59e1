/*
 * Each instance is a composable content block, called with a Composer and an int change mask, that
 * shows one of a family of labels or icons. variant picks the block, and toggled picks between its
 * two forms, usually a text pair or an icon pair. Every branch has the same form: it casts the
 * arguments, asks composerImpl.U whether to emit, and then either draws its content or calls
 * skipToGroupEnd; it always returns Unit.INSTANCE. Case 4 builds a row layout node by hand and
 * fills it with an icon and a text. The blocks only display content; none handles input.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.ChatIcon;
import app.animation.TextComposables;
import app.callbacks.BinaryFunction;
import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.Icons;
import codec2.ComposeUiNodes;
import codec2.NodeFactory;
import codec2.NodeSetters;
import kotlin.Unit;
import layout.ModifierKt;
import layout.Paddings;
import layout.RowLayoutKt;
import layout.RowPolicy;
import layout.SizeModifiers;
import math.MathUtils;
import ui.AlignmentSpec;
import ui.LayoutBuilder;
import ui.Modifier2;
import ui.ModifierCompanion;

/**
 * Composable content lambdas: {@code variant} selects the content, {@code toggled} picks between its two states.
 */
public class ExecutionResult implements BinaryFunction {
    /**
     * Values 0 to 14 have their own branch, and any other value, negative ones included, falls to
     * the default branch.
     */
    public final int variant;
    public final boolean toggled;

    /**
     * The parameters come in the order (toggled, variant), the reverse of the field order, so
     * callers must pass the boolean first.
     */
    public ExecutionResult(boolean z, int i) {
        this.variant = i;
        this.toggled = z;
    }

    @Override // app.callbacks.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        boolean toggled = this.toggled;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // obj2 must be a non-null Integer, since unboxing null throws
                // NullPointerException. obj must be a ComposerImpl, or the cast on the next line
                // fails.
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The arguments are the lowest bit and whether the two low bits differ from 2. For
                // changed = 2 they are (0, false), and for changed = 3 they are (1, true). The
                // same test opens every branch.
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // The label reads "unpin from context" when toggled and "pin to context"
                    // otherwise, so toggled stands for an item that is already pinned.
                    TextComposables.Text(toggled ? "取消固定上下文" : "固定到上下文", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // The same pinned state as case 0 chooses the icon: pinIcon when toggled,
                    // unpinned otherwise. No content description is passed.
                    ChatIcon.Icon(toggled ? Icons.pinIcon : Icons.unpinned, null, null, 0L, composer, 48, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // The colour is read from AppColorsLocal.LOCAL when the block composes. When
                    // toggled, the text says the image is enlarged and cannot be deleted yet, and
                    // otherwise it says "delete image". Nothing here blocks the deletion itself.
                    TextComposables.Text(toggled ? "放大中，暂不可删除" : "删除图片", null, ((AppColors2) composerImpl.consume(AppColorsLocal.LOCAL)).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    ImageVector imageVector = toggled ? Icons.check : Icons.uncheck;
                    String str = toggled ? "已选择" : "选择图片";
                    // The 6-unit padding is applied before the size, and the icon itself is then
                    // sized to iconSmallSize.
                    Modifier2 modifier = ModifierKt.size(Paddings.paddingAll(ModifierCompanion.$$INSTANCE, 6), IconPlateSizes.iconSmallSize);
                    // Both branches below overwrite this initial 0, so it never reaches the icon.
                    long tint = 0;
                    if (toggled) {
                        // Both branches have the same structure (d0 with their own constant, a
                        // colour read, then q(false)). An edit to one branch should keep that
                        // structure and keep the two constants distinct.
                        composerImpl.d0(-242544033);
                        tint = ((AppColors2) composerImpl.consume(AppColorsLocal.LOCAL)).primary;
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(-242542783);
                        tint = ((AppColors2) composerImpl.consume(AppColorsLocal.LOCAL)).secondary;
                        composerImpl.q(false);
                    }
                    // This is the only icon in the file with a content description: "selected" or
                    // "select image", to match the check or uncheck glyph.
                    ChatIcon.Icon(imageVector, str, modifier, tint, composer, 0, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // Row node holding the back icon and the title text
                    float vertical = 10;
                    ModifierCompanion companion = ModifierCompanion.$$INSTANCE;
                    // The horizontal values are 12 and 16, and both vertical values share the
                    // variable set to 10 above.
                    Modifier2 padding = Paddings.padding(companion, 12, vertical, 16, vertical);
                    // The children are spaced 8 dp apart and centred vertically. The same
                    // RowPolicy object goes to SetMeasurePolicy below.
                    RowPolicy rowPolicy = RowLayoutKt.rowPolicy(SizeModifiers.dp(8), AlignmentSpec.CenterVertically, composer, 54);
                    // The hash is taken before the node is set up, and SetCompositeKeyHash writes
                    // it to the node further down.
                    int keyHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 localMap = composerImpl.m();
                    // The padding modifier is resolved here against the composer, and the result
                    // is what SetModifier applies.
                    Modifier2 materialized = LayoutBuilder.build(composer, padding);
                    ComposeUiNodes.INSTANCE.getClass();
                    NodeFactory constructor = NodeSetters.Constructor;
                    composerImpl.g0();
                    // Which of the two calls runs depends on the flag S. The setter calls after
                    // this run in both cases.
                    if (composerImpl.S) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.q0();
                    }
                    // The setters run in a fixed order: measure policy, scope map, key hash,
                    // Reset, then the modifier, so the modifier is set after Reset.
                    androidx.compose.runtime.s_2.P(composer, NodeSetters.SetMeasurePolicy, rowPolicy);
                    androidx.compose.runtime.s_2.P(composer, NodeSetters.SetScope, localMap);
                    androidx.compose.runtime.s_2.P(composer, NodeSetters.SetCompositeKeyHash, Integer.valueOf(keyHash));
                    androidx.compose.runtime.s_2.L(composer, NodeSetters.Reset);
                    androidx.compose.runtime.s_2.P(composer, NodeSetters.SetModifier, materialized);
                    // The back arrow has the description "back to image" and is sized to
                    // iconXLargeSize.
                    ChatIcon.Icon(Icons.arrowBack, "返回图片", ModifierKt.size(companion, IconPlateSizes.iconXLargeSize), 0L, composer, 48, 8);
                    long fontSize = MathUtils.sp(17);
                    long color;
                    // When toggled, the title uses the theme's secondary colour. Otherwise
                    // readColorGroup gets its own group constant and a fixed colour constant.
                    if (toggled) {
                        composerImpl.d0(1398626053);
                        color = ((AppColors2) composerImpl.consume(AppColorsLocal.LOCAL)).secondary;
                        composerImpl.q(false);
                    } else {
                        color = ComposeUtilsKt.readColorGroup(composerImpl, 1398626541, false, 4280295716L);
                    }
                    // Unlike the plain-text cases, which pass 262142 as the last argument, this
                    // call passes a colour and a 17 sp font size and uses 262122. Case 2, which
                    // adds only a colour, uses 262138.
                    TextComposables.Text("图片", null, color, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                    composerImpl.q(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // The hint only shows text; this block does no range check. The untoggled hint
                    // rules out values between -0.01 and 0.01, and the toggled one gives only the
                    // bounds -4 to 4.
                    TextComposables.Text(toggled ? "范围 -4 到 4" : "请输入 [-4, -0.01] 或 [0.01, 4]", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // The toggle icon shows the on glyph when toggled and the off glyph otherwise.
                    // It has no content description and is sized to iconMediumSize.
                    ChatIcon.Icon(toggled ? Icons.toggleOn : Icons.toggleOff, null, ModifierKt.size(ModifierCompanion.$$INSTANCE, IconPlateSizes.iconMediumSize), 0L, composer, 48, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // The sort label reads "newest first" when toggled and "oldest first"
                    // otherwise.
                    TextComposables.Text(toggled ? "最新优先" : "最早优先", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // The label reads "finish selecting" when toggled and "select" otherwise.
                    TextComposables.Text(toggled ? "完成选择" : "选择", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // The label names the image model when toggled and the reasoning model
                    // otherwise. Case 10 uses the same split for its prompt.
                    TextComposables.Text(toggled ? "图像模型名" : "推理模型名", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // Unlike the plain-text cases, this call passes y2.k_2.o0 in the fifth
                    // argument slot and uses the trailing values 1572864 and 262078 rather than 0
                    // and 262142. Case 11 follows the same pattern.
                    TextComposables.Text(toggled ? "选择图像模型" : "选择推理模型", null, 0L, 0L, y2.k_2.o0, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // The label reads "uninstall or delete model" when toggled and "delete local
                    // model" otherwise.
                    TextComposables.Text(toggled ? "卸载或删除模型" : "删除本地模型", null, 0L, 0L, y2.k_2.o0, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // The label drops "(optional)" when toggled. Case 14 emits exactly the same
                    // text, so the two must be changed together if they are to stay alike.
                    TextComposables.Text(toggled ? "API Key" : "API Key（可选）", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // When toggled, the text asks the user to paste the provider's key. Otherwise
                    // it says the field is only for custom endpoints that need authentication. The
                    // default branch shows the same pair.
                    TextComposables.Text(toggled ? "粘贴服务商 Key" : "自定义接口需要鉴权时填写", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    TextComposables.Text(toggled ? "API Key" : "API Key（可选）", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // This branch runs for every variant outside 0 to 14. An out-of-range value therefore
            // shows this key hint instead of failing.
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    TextComposables.Text(toggled ? "粘贴服务商 Key" : "自定义接口需要鉴权时填写", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
