/*
 * Renders one of a fixed set of small UI pieces through a single two-argument function: Chinese
 * text labels, icons, an indicator, and one box and one column layout node. The index given to the
 * constructor picks the branch, and each invoke call draws that branch into the Composer it is
 * passed. Every branch works out a flag from the low two bits of the change argument and passes
 * it, with bit 0, to the composer's U. When U returns true, most branches emit their content; when
 * it returns false, they call X instead. Colours and text styles are read at call time from the
 * AppColorsLocal and LocalTypography composition locals through k, so one instance follows
 * whatever theme surrounds each call.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.z2_2;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.ChatIcon;
import app.animation.LocalTypography;
import app.animation.TextComposables;
import app.animation.AppColors;
import app.callbacks.BinaryFunction;
import app.feedback.ui.CompactSizes;
import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.Icons;
import codec2.NodeFactory;
import codec2.NodeSetters;
import layout.BoxPolicies;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.LayoutArrangements;
import layout.ModifierKt;
import layout.LayoutPolicy;
import nd.a0_2;
import u2.m0_2;
import ui.AlignmentSpec;
import ui.ComposedModifiers;
import ui.Modifier2;
import ui.ModifierCompanion;
import units.MathUtils;
import w1.f_2;
import y2.k_2;

/**
 * Each instance is fixed to one branch by its index, so several instances of this class can serve
 * as different slot functions without subclasses or captured state.
 */
public final class ChatContentSlot implements BinaryFunction {

    /**
     * Any int is accepted; values outside 0 to 28, negative ones included, reach the default
     * branch and draw the moreVert icon.
     */
    public ChatContentSlot(int i) {
        this.index = i;
    }

    /**
     * Read only by the switch in invoke and never changed after construction, so an instance
     * always renders the same branch.
     */
    public final int index;

    /**
     * The first argument must be a ComposerImpl and the second a non-null Integer; anything else
     * fails with a ClassCastException or NullPointerException before any branch runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxed once here because every branch uses both the low two bits and bit 0 of this
        // value.
        int $changed = ((Integer)obj2).intValue();
        // Kept as the Composer interface for the calls that take it, and cast to ComposerImpl
        // inside each branch for U, X, k and the node calls.
        final Composer $composer = (Composer)obj;
        // Cases 8, 14 and 15 share one body, as do 10 and 12; every other index from 0 to 28 has
        // its own.
        switch (this.index) {
            case 0 : {
                // Worked values: $changed 2 gives (2 & 3) == 2, so false; 0, 1 and 3 give true,
                // and 6 gives 6 & 3 = 2, so false again.
                boolean should_execute_composition = ($changed & 3) != 2;
                final ComposerImpl $c = (ComposerImpl) $composer;
                // In this branch nothing is emitted when U returns true; only the false path calls
                // X.
                if (!$c.U($changed & 1, should_execute_composition)) {
                    $c.X();
                }
                break;
            }
            case 1 : {
                boolean should_execute_composition = ($changed & 3) != 2;
                final ComposerImpl $c = (ComposerImpl) $composer;
                if ($c.U($changed & 1, should_execute_composition)) {
                    // Plain label: apart from the string, only the composer and the trailing
                    // integers are passed, and every other argument keeps its zero or null value.
                    TextComposables.text(
        "选择分支角色",
        null,
        0L,
        0L,
        null,
        null,
        0L,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        $composer,
        0x6,
        0,
        0x3fffe
    );
                } else {
                    $c.X();
                }
                break;
            }
            case 2 : {
                boolean should_execute_composition = ($changed & 3) != 2;
                final ComposerImpl $c = (ComposerImpl) $composer;
                if ($c.U($changed & 1, should_execute_composition)) {
                    TextComposables.text(
        "开始 UltraFix 精修？",
        null,
        0L,
        0L,
        null,
        null,
        0L,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        $composer,
        0x6,
        0,
        0x3fffe
    );
                } else {
                    $c.X();
                }
                break;
            }
            case 3 : {
                boolean should_execute_composition = ($changed & 3) != 2;
                final ComposerImpl $c = (ComposerImpl) $composer;
                if ($c.U($changed & 1, should_execute_composition)) {
                    // With a null modifier and 0L colour, this edit icon takes its size and colour
                    // from ChatIcon.icon's own handling; case 23 draws the same icon with an
                    // explicit size.
                    ChatIcon.icon(
        Icons.edit,
        null,
        null,
        0L,
        $composer,
        0x30,
        0xc
    );
                } else {
                    $c.X();
                }
                break;
            }
            case 4 : {
                boolean should_execute_composition = ($changed & 3) != 2;
                final ComposerImpl $c = (ComposerImpl) $composer;
                if ($c.U($changed & 1, should_execute_composition)) {
                    TextComposables.text(
        "引用回复",
        null,
        0L,
        0L,
        null,
        null,
        0L,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        $composer,
        0x6,
        0,
        0x3fffe
    );
                } else {
                    $c.X();
                }
                break;
            }
            case 5 : {
                boolean should_execute_composition = ($changed & 3) != 2;
                final ComposerImpl $c = (ComposerImpl) $composer;
                if ($c.U($changed & 1, should_execute_composition)) {
                    ChatIcon.icon(
        Icons.reply,
        null,
        null,
        0L,
        $composer,
        0x30,
        0xc
    );
                } else {
                    $c.X();
                }
                break;
            }
            case 6 : {
                boolean should_execute_composition = ($changed & 3) != 2;
                final ComposerImpl $c = (ComposerImpl) $composer;
                if ($c.U($changed & 1, should_execute_composition)) {
                    // Unlike the other plain labels, this text takes titleStyle from the
                    // typography local together with k_2.Z.
                    m0_2 local_app_animation_textstyle = ((AppColors)
            $c.k(LocalTypography.local)).titleStyle;
            // The trailing integers differ from the plain labels (1572870, 0, 131006 here, against
            // 0x6, 0, 0x3fffe), and they match this call's argument list, so keep them in step
            // with any argument that is changed.
            TextComposables.text(
        "编辑并重发",
        null,
        0L,
        0L,
        k_2.Z,
        null,
        0L,
        null,
        0L,
        0,
        false,
        0,
        0,
        local_app_animation_textstyle,
        $composer,
        1572870,
        0,
        131006
    );
                } else {
                    $c.X();
                }
                break;
            }
            case 7 : {
                boolean should_execute_composition = ($changed & 3) != 2;
                final ComposerImpl $c = (ComposerImpl) $composer;
                if ($c.U($changed & 1, should_execute_composition)) {
                    TextComposables.text(
        "消息内容",
        null,
        0L,
        0L,
        null,
        null,
        0L,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        $composer,
        0x6,
        0,
        0x3fffe
    );
                } else {
                    $c.X();
                }
                break;
            }
            // Indices 8, 14 and 15 share this icon with the default colour 0L. Case 25 also shows
            // Icons.closeIcon, but in mutedTextColor.
            case 8, 14, 15 : {
                boolean should_execute_composition = ($changed & 3) != 2;
                final ComposerImpl $c = (ComposerImpl) $composer;
                if ($c.U($changed & 1, should_execute_composition)) {
                    ChatIcon.icon(
        Icons.closeIcon,
        null,
        null,
        0L,
        $composer,
        0x30,
        0xc
    );
                } else {
                    $c.X();
                }
                break;
            }
            case 9 : {
                boolean should_execute_composition = ($changed & 3) != 2;
                final ComposerImpl $c = (ComposerImpl) $composer;
                if ($c.U($changed & 1, should_execute_composition)) {
                    // Emit a box layout node that hosts the icon.
                    LayoutPolicy boxPolicy = BoxPolicies.measurePolicy(
        AlignmentSpec.center,
        false
    );
                    // Long.hashCode folds the 64-bit T into an int as high XOR low words; for
                    // example T = 0x100000002 gives 1 ^ 2 = 3.
                    int keyHash = Long.hashCode($c.T);
                    // Captured before the node is started so the node gets the locals in force at
                    // this point.
                    n1_2 locals = $c.m();
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    // The empty companion modifier is still passed through materialize so the
                    // setter below always receives a Modifier2.
                    Modifier2 modifier = ComposedModifiers.materialize(
        $composer,
        companion
    );
                    // Passed to l only when S is true; otherwise q0 is called and the factory is
                    // not used.
                    NodeFactory factory = NodeSetters.factory;
                    // g0 must come before the S test and the setter calls, and q(true) must follow
                    // the child icon, so the icon is emitted between them; a new child added here
                    // must stay inside that pair.
                    $c.g0();
                    if ($c.S) {
                        $c.l(factory);
                    } else {
                        $c.q0();
                    }
                    // Each setter is applied through s_2.P with its value, while applyKeyHash goes
                    // through s_2.L with no value, after setKeyHash.
                    s_2.P($composer, NodeSetters.setMeasurePolicy, boxPolicy);
                    s_2.P($composer, NodeSetters.setLocals, locals);
                    // Boxed explicitly because s_2.P takes an object value.
                    Integer hashValue = keyHash;
                    s_2.P($composer, NodeSetters.setKeyHash, hashValue);
                    s_2.L($composer, NodeSetters.applyKeyHash);
                    s_2.P($composer, NodeSetters.setModifier, modifier);
                    // Sized to IconPlateSizes.regular and tinted with textColor, so this badge
                    // does not depend on the icon's default size or colour.
                    f_2 badgeIcon = Icons.badge;
                    Modifier2 iconModifier = ModifierKt.size(
        companion,
        IconPlateSizes.regular
    );
                    z2_2 colorsLocal = AppColorsLocal.local;
                    // Trailing integer 0 here, while icons with a null modifier pass 0xc; icons
                    // that add a modifier change this value along with it.
                    ChatIcon.icon(
        badgeIcon,
        null,
        iconModifier,
        ((AppColors2)
            $c.k(colorsLocal)).textColor,
        $composer,
        0x30,
        0
    );
                    // Closes the box started by g0, after its single child.
                    $c.q(true);
                } else {
                    $c.X();
                }
                break;
            }
            // Both indices draw the same expand icon at CompactSizes.regular in textColor.
            case 10, 12 : {
                boolean should_execute_composition = ($changed & 3) != 2;
                final ComposerImpl $c = (ComposerImpl) $composer;
                if ($c.U($changed & 1, should_execute_composition)) {
                    ChatIcon.icon(
        Icons.expand,
        null,
        ModifierKt.size(
            ModifierCompanion.INSTANCE,
            CompactSizes.regular
        ),
        ((AppColors2)
            $c.k(AppColorsLocal.local)).textColor,
        $composer,
        0x30,
        0
    );
                } else {
                    $c.X();
                }
                break;
            }
            case 11 : {
                boolean should_execute_composition = ($changed & 3) != 2;
                final ComposerImpl $c = (ComposerImpl) $composer;
                if ($c.U($changed & 1, should_execute_composition)) {
                    // Emit a column layout node holding the title and its hint.
                    ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(
        LayoutArrangements.top,
        AlignmentSpec.start,
        $composer,
        0
    );
                    // Same key-hash derivation as the box in case 9; see the example there.
                    int keyHash = Long.hashCode($c.T);
                    n1_2 locals = $c.m();
                    Modifier2 modifier = ComposedModifiers.materialize(
        $composer,
        ModifierCompanion.INSTANCE
    );
                    NodeFactory factory = NodeSetters.factory;
                    // Same g0, S, l or q0 order as the box; here q(true) runs only after both text
                    // calls, so both labels end up inside the column.
                    $c.g0();
                    if ($c.S) {
                        $c.l(factory);
                    } else {
                        $c.q0();
                    }
                    s_2.P($composer, NodeSetters.setMeasurePolicy, columnPolicy);
                    s_2.P($composer, NodeSetters.setLocals, locals);
                    Integer hashValue = keyHash;
                    s_2.P($composer, NodeSetters.setKeyHash, hashValue);
                    s_2.L($composer, NodeSetters.applyKeyHash);
                    s_2.P($composer, NodeSetters.setModifier, modifier);
                    // Read once and used for both styles below, and the colour local likewise
                    // serves both texts, so both follow the same theme.
                    z2_2 typographyLocal = LocalTypography.local;
                    // The title style is built from bodyStyle through m0_2.b with
                    // MathUtils.sp(15); the hint below uses the same call shape on smallStyle with
                    // sp(10).
                    m0_2 titleStyle = m0_2.b(
        ((AppColors)
            $c.k(typographyLocal)).bodyStyle,
        0L,
        MathUtils.sp(15),
        null,
        null,
        0L,
        0L,
        null,
        16777213
    );
                    z2_2 colorsLocal = AppColorsLocal.local;
                    // Title line: textColor, k_2.Y and the derived style, with trailing integers
                    // 1572870, 0, 131002 to match this argument list.
                    TextComposables.text(
        "生成参数",
        null,
        ((AppColors2)
            $c.k(colorsLocal)).textColor,
        0L,
        k_2.Y,
        null,
        0L,
        null,
        0L,
        0,
        false,
        0,
        0,
        titleStyle,
        $composer,
        1572870,
        0,
        131002
    );
                    m0_2 hintStyle = m0_2.b(
        ((AppColors)
            $c.k(typographyLocal)).smallStyle,
        0L,
        MathUtils.sp(10),
        null,
        null,
        0L,
        0L,
        null,
        16777213
    );
                    // Hint line in mutedTextColor with the smaller derived style; it passes no k_2
                    // value, so its trailing integers go back to 0x6, 0 and 131066.
                    TextComposables.text(
        "按当前模型保存采样和输出设置",
        null,
        ((AppColors2)
            $c.k(colorsLocal)).mutedTextColor,
        0L,
        null,
        null,
        0L,
        null,
        0L,
        0,
        false,
        0,
        0,
        hintStyle,
        $composer,
        0x6,
        0,
        131066
    );
                    // Closes the column after the hint, which is its last child.
                    $c.q(true);
                } else {
                    $c.X();
                }
                break;
            }
            case 13 : {
                boolean should_execute_composition = ($changed & 3) != 2;
                final ComposerImpl $c = (ComposerImpl) $composer;
                if ($c.U($changed & 1, should_execute_composition)) {
                    // Same bodyStyle and sp(15) derivation as the column title in case 11, but
                    // here the text is emitted directly with no layout node around it.
                    m0_2 titleStyle = m0_2.b(
        ((AppColors)
            $c.k(LocalTypography.local)).bodyStyle,
        0L,
        MathUtils.sp(15),
        null,
        null,
        0L,
        0L,
        null,
        16777213
    );
                    // Uses the same colour, k_2.Y and trailing integers as the case 11 title, so
                    // the two headings are drawn alike.
                    TextComposables.text(
        "更多模型",
        null,
        ((AppColors2)
            $c.k(AppColorsLocal.local)).textColor,
        0L,
        k_2.Y,
        null,
        0L,
        null,
        0L,
        0,
        false,
        0,
        0,
        titleStyle,
        $composer,
        1572870,
        0,
        131002
    );
                } else {
                    $c.X();
                }
                break;
            }
            case 16 : {
                boolean should_execute_composition = ($changed & 3) != 2;
                final ComposerImpl $c = (ComposerImpl) $composer;
                if ($c.U($changed & 1, should_execute_composition)) {
                    // Cases 16 to 21, 27 and 28 are plain labels with the same argument layout as
                    // case 1; only the string changes.
                    TextComposables.text(
        "确认生图提示词",
        null,
        0L,
        0L,
        null,
        null,
        0L,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        $composer,
        0x6,
        0,
        0x3fffe
    );
                } else {
                    $c.X();
                }
                break;
            }
            case 17 : {
                boolean should_execute_composition = ($changed & 3) != 2;
                final ComposerImpl $c = (ComposerImpl) $composer;
                if ($c.U($changed & 1, should_execute_composition)) {
                    TextComposables.text(
        "使用的正向提示词",
        null,
        0L,
        0L,
        null,
        null,
        0L,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        $composer,
        0x6,
        0,
        0x3fffe
    );
                } else {
                    $c.X();
                }
                break;
            }
            case 18 : {
                boolean should_execute_composition = ($changed & 3) != 2;
                final ComposerImpl $c = (ComposerImpl) $composer;
                if ($c.U($changed & 1, should_execute_composition)) {
                    TextComposables.text(
        "使用的负向提示词",
        null,
        0L,
        0L,
        null,
        null,
        0L,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        $composer,
        0x6,
        0,
        0x3fffe
    );
                } else {
                    $c.X();
                }
                break;
            }
            case 19 : {
                boolean should_execute_composition = ($changed & 3) != 2;
                final ComposerImpl $c = (ComposerImpl) $composer;
                if ($c.U($changed & 1, should_execute_composition)) {
                    TextComposables.text(
        "原始描述",
        null,
        0L,
        0L,
        null,
        null,
        0L,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        $composer,
        0x6,
        0,
        0x3fffe
    );
                } else {
                    $c.X();
                }
                break;
            }
            case 20 : {
                boolean should_execute_composition = ($changed & 3) != 2;
                final ComposerImpl $c = (ComposerImpl) $composer;
                if ($c.U($changed & 1, should_execute_composition)) {
                    TextComposables.text(
        "导入本地聊天模型",
        null,
        0L,
        0L,
        null,
        null,
        0L,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        $composer,
        0x6,
        0,
        0x3fffe
    );
                } else {
                    $c.X();
                }
                break;
            }
            case 21 : {
                boolean should_execute_composition = ($changed & 3) != 2;
                final ComposerImpl $c = (ComposerImpl) $composer;
                if ($c.U($changed & 1, should_execute_composition)) {
                    TextComposables.text(
        "发现新版本",
        null,
        0L,
        0L,
        null,
        null,
        0L,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        $composer,
        0x6,
        0,
        0x3fffe
    );
                } else {
                    $c.X();
                }
                break;
            }
            case 22 : {
                boolean should_execute_composition = ($changed & 3) != 2;
                final ComposerImpl $c = (ComposerImpl) $composer;
                if ($c.U($changed & 1, should_execute_composition)) {
                    // Only this icon is sized with IconPlateSizes.large; it passes 0x8 as its last
                    // integer, as case 23 does, because both add a size modifier but leave the
                    // colour at 0L.
                    ChatIcon.icon(
        Icons.downloadIcon,
        null,
        ModifierKt.size(
            ModifierCompanion.INSTANCE,
            IconPlateSizes.large
        ),
        0L,
        $composer,
        0x30,
        0x8
    );
                } else {
                    $c.X();
                }
                break;
            }
            case 23 : {
                boolean should_execute_composition = ($changed & 3) != 2;
                final ComposerImpl $c = (ComposerImpl) $composer;
                if ($c.U($changed & 1, should_execute_composition)) {
                    // Same edit icon as case 3, but with an explicit IconPlateSizes.regular size,
                    // which is why the last integer is 0x8 rather than 0xc.
                    ChatIcon.icon(
        Icons.edit,
        null,
        ModifierKt.size(
            ModifierCompanion.INSTANCE,
            IconPlateSizes.regular
        ),
        0L,
        $composer,
        0x30,
        0x8
    );
                } else {
                    $c.X();
                }
                break;
            }
            case 24 : {
                boolean should_execute_composition = ($changed & 3) != 2;
                final ComposerImpl $c = (ComposerImpl) $composer;
                if ($c.U($changed & 1, should_execute_composition)) {
                    // The only branch that calls ComponentFactory.Indicator; its integer arguments
                    // are passed as given, with a null third argument.
                    ComponentFactory.Indicator(
        28,
        10,
        null,
        $composer,
        54,
        4
    );
                } else {
                    $c.X();
                }
                break;
            }
            case 25 : {
                boolean should_execute_composition = ($changed & 3) != 2;
                final ComposerImpl $c = (ComposerImpl) $composer;
                if ($c.U($changed & 1, should_execute_composition)) {
                    // Same close icon as cases 8, 14 and 15, but tinted with mutedTextColor, so
                    // the last integer is 0x4 rather than 0xc.
                    ChatIcon.icon(
        Icons.closeIcon,
        null,
        null,
        ((AppColors2)
            $c.k(AppColorsLocal.local)).mutedTextColor,
        $composer,
        0x30,
        0x4
    );
                } else {
                    $c.X();
                }
                break;
            }
            case 26 : {
                boolean should_execute_composition = ($changed & 3) != 2;
                final ComposerImpl $c = (ComposerImpl) $composer;
                if ($c.U($changed & 1, should_execute_composition)) {
                    // Back-arrow icon with a null modifier and default colour, so it has the same
                    // trailing integers as the other default icons.
                    ChatIcon.icon(
        Icons.arrowBack,
        null,
        null,
        0L,
        $composer,
        0x30,
        0xc
    );
                } else {
                    $c.X();
                }
                break;
            }
            case 27 : {
                boolean should_execute_composition = ($changed & 3) != 2;
                final ComposerImpl $c = (ComposerImpl) $composer;
                if ($c.U($changed & 1, should_execute_composition)) {
                    // Labels used by cases 27 and 28 differ only in their strings.
                    TextComposables.text(
        "导入到当前角色",
        null,
        0L,
        0L,
        null,
        null,
        0L,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        $composer,
        0x6,
        0,
        0x3fffe
    );
                } else {
                    $c.X();
                }
                break;
            }
            case 28 : {
                boolean should_execute_composition = ($changed & 3) != 2;
                final ComposerImpl $c = (ComposerImpl) $composer;
                if ($c.U($changed & 1, should_execute_composition)) {
                    TextComposables.text(
        "导入到当前对话",
        null,
        0L,
        0L,
        null,
        null,
        0L,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        $composer,
        0x6,
        0,
        0x3fffe
    );
                } else {
                    $c.X();
                }
                break;
            }
            // Catches 29 and above and every negative index, so an unexpected index still draws
            // the moreVert icon instead of nothing.
            default : {
                boolean should_execute_composition = ($changed & 3) != 2;
                final ComposerImpl $c = (ComposerImpl) $composer;
                if ($c.U($changed & 1, should_execute_composition)) {
                    ChatIcon.icon(
        Icons.moreVert,
        null,
        null,
        0L,
        $composer,
        0x30,
        0xc
    );
                } else {
                    $c.X();
                }
                break;
            }
        }
        // Every branch breaks to this single return, so the same a0_2.a value comes back whatever
        // the index and whether or not U returned true.
        return (a0_2.a);
    }
}
