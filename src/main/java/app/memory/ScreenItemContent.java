/*
 * Implements one three-argument function whose fixed index picks a small piece of UI content for
 * screens that manage memory spaces, tasks and MCP servers: empty-state rows, loading captions,
 * notes and button labels. Callers pass a scope object (y.b_2 for list items, McaButtonScope for
 * button contents), a Composer and an Integer of change bits. Each branch casts these, derives a
 * must-run flag from the bits, and then either emits its content through the Composer or calls
 * impl.X instead. Every branch returns nd.a0_2.a, so the result carries no data. Apart from what a
 * branch reads from or hands to the Composer, the object's only state is its index.
 */
package app.memory;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.z2_2;

import app.agent.ui2.AgentHomeComponents;
import app.agent.ui2.AgentScreens;

import app.animation.AppColors;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.ChatIcon;
import app.animation.LocalTypography;
import app.animation.TextComposables;

import app.callbacks.TernaryFunction;
import app.callbacks.UnaryFunction;

import app.feedback.ui.AppIcons;
import app.feedback.ui.IconSizes;

import app.localapi.ValueMapper;

import codec2.NodeFactory;
import codec2.NodeSetters;

import layout.Arrangements;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.LayoutHelpers;
import layout.McaButtonScope;
import layout.SizeModifiers;

import modifier.AlignmentSpec;
import modifier.LayoutBuilder;
import ui.Modifier2;
import ui.ModifierCompanion;

import semantics.SemanticsModifiers;

/**
 * Holds nothing but index, so one instance per index can be reused for any number of calls; apply
 * casts its arguments without checking, so an obj that is not the scope type the chosen case
 * expects (y.b_2 or McaButtonScope) fails with ClassCastException.
 */
public final class ScreenItemContent implements TernaryFunction {
    /**
     * Values 0 to 28 select the matching case; any other value, negative or above 28, falls to the
     * default branch, which shows the same label as cases 9 and 10.
     */
    public final int index;

    /**
     * No range check is done here; an out-of-range index is accepted and only shows up later as
     * the default branch's content.
     */
    public ScreenItemContent(int index) {
        this.index = index;
    }

    // Each index selects one composable lambda body; every body skips itself when nothing changed.
    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        // The cases share one shape (cast, compute mustRun and flags, emit or call impl.X, return
        // nd.a0_2.a); only the emitted content differs, so a new case should copy that shape.
        switch (this.index) {
            case 0:
                {
                    y.b_2 itemScope = (y.b_2) obj;
                    Composer composer = (Composer) obj2;
                    // obj3 is unboxed straight to int, so a null or non-Integer third argument
                    // throws before anything is emitted.
                    int changed = (Integer) obj3;
                    ee.l_2.i("$this$item", itemScope);
                    // Only bits 0 and 4 of changed (mask 0x11 = 17) count: changed = 16 gives 16 &
                    // 17 = 16, so mustRun is false, while changed = 0, 1 or 17 gives 0, 1 or 17,
                    // so mustRun is true.
                    boolean mustRun = (changed & 0x11) != 16;
                    // flags keeps just the lowest bit, for example 17 gives 1 and 16 gives 0; it
                    // is passed to impl.U together with mustRun.
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    // The content below is emitted only when impl.U returns true; on false this
                    // branch does nothing but call impl.X.
                    if (impl.U(flags, mustRun)) {
                        // Empty-state row for memory spaces: the title says there are none yet and
                        // the body says only spaces that really exist on this device are listed
                        // and none are created or filled in. Case 27 shows the same title with a
                        // different body.
                        AgentScreens.keyValueRow("尚无记忆空间", "这里只显示本机真实存在的记忆空间；不会创建或补造空间。", null, composer, 54);
                    } else {
                        impl.X();
                    }
                    // The return value is the same object in every branch and carries no result;
                    // callers should not read anything from it.
                    return nd.a0_2.a;
                }
            case 1:
                {
                    y.b_2 itemScope = (y.b_2) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    ee.l_2.i("$this$item", itemScope);
                    boolean mustRun = (changed & 0x11) != 16;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.U(flags, mustRun)) {
                        // Hint that picking any space above lets the user view, search, edit,
                        // delete or restore its entries.
                        AgentScreens.sectionText("选择上方任一空间后，可查看、搜索、编辑、删除或恢复它的条目。", null, composer, 6);
                    } else {
                        impl.X();
                    }
                    return nd.a0_2.a;
                }
            case 2:
                {
                    y.b_2 itemScope = (y.b_2) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    ee.l_2.i("$this$item", itemScope);
                    boolean mustRun = (changed & 0x11) != 16;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.U(flags, mustRun)) {
                        // A new ValueMapper(27) is built only when impl.R returns the l_2.a
                        // marker, and is then passed to impl.n0; when impl.R returns anything
                        // else, that object is used unchanged.
                        Object objB = impl.R();
                        if (objB == l_2.a) {
                            objB = new ValueMapper(27);
                            impl.n0(objB);
                        }
                        // Whatever impl.R returned must be a UnaryFunction, or this cast throws.
                        UnaryFunction semanticsBlock = (UnaryFunction) objB;
                        // Loading caption for memory entries, with its modifier built by
                        // SemanticsModifiers.withSemantics from the companion modifier, false and
                        // the block above; the plain loading captions in cases 16 and 26 pass 2
                        // and a null modifier instead of 0 and this one.
                        AgentHomeComponents.Caption(6, 0, composer, "正在载入记忆条目…",
                                SemanticsModifiers.withSemantics(ModifierCompanion.INSTANCE, false, semanticsBlock));
                    } else {
                        impl.X();
                    }
                    return nd.a0_2.a;
                }
            case 3:
                {
                    y.b_2 itemScope = (y.b_2) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    ee.l_2.i("$this$item", itemScope);
                    boolean mustRun = (changed & 0x11) != 16;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.U(flags, mustRun)) {
                        // Same create-once flow as case 2, but with ValueMapper(26); the two cases
                        // differ only in this argument and the caption text.
                        Object objB2 = impl.R();
                        if (objB2 == l_2.a) {
                            objB2 = new ValueMapper(26);
                            impl.n0(objB2);
                        }
                        UnaryFunction semanticsBlock = (UnaryFunction) objB2;
                        // Loading caption for candidates that are waiting for review.
                        AgentHomeComponents.Caption(6, 0, composer, "正在载入待审核候选…",
                                SemanticsModifiers.withSemantics(ModifierCompanion.INSTANCE, false, semanticsBlock));
                    } else {
                        impl.X();
                    }
                    return nd.a0_2.a;
                }
            case 4:
                {
                    McaButtonScope mcaButtonScope = (McaButtonScope) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    ee.l_2.i("$this$McaButton", mcaButtonScope);
                    boolean mustRun = (changed & 0x11) != 16;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.U(flags, mustRun)) {
                        // Plain button label "view approval"; every styling argument is null or
                        // zero, so the text keeps whatever defaults TextComposables.text applies.
                        TextComposables.text("查看审批", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        impl.X();
                    }
                    return nd.a0_2.a;
                }
            case 5:
                {
                    McaButtonScope mcaButtonScope = (McaButtonScope) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    ee.l_2.i("$this$McaButton", mcaButtonScope);
                    boolean mustRun = (changed & 0x11) != 16;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.U(flags, mustRun)) {
                        // Button label "reject".
                        TextComposables.text("拒绝", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        impl.X();
                    }
                    return nd.a0_2.a;
                }
            case 6:
                {
                    McaButtonScope mcaButtonScope = (McaButtonScope) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    ee.l_2.i("$this$McaButton", mcaButtonScope);
                    boolean mustRun = (changed & 0x11) != 16;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.U(flags, mustRun)) {
                        // Button label "allow once".
                        TextComposables.text("允许一次", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        impl.X();
                    }
                    return nd.a0_2.a;
                }
            case 7:
                {
                    McaButtonScope mcaButtonScope = (McaButtonScope) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    ee.l_2.i("$this$McaButton", mcaButtonScope);
                    boolean mustRun = (changed & 0x11) != 16;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.U(flags, mustRun)) {
                        // Button label "handle later".
                        TextComposables.text("稍后处理", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        impl.X();
                    }
                    return nd.a0_2.a;
                }
            case 8:
                {
                    McaButtonScope mcaButtonScope = (McaButtonScope) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    ee.l_2.i("$this$McaButton", mcaButtonScope);
                    boolean mustRun = (changed & 0x11) != 16;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.U(flags, mustRun)) {
                        // Button label "close"; case 11 emits the identical label.
                        TextComposables.text("关闭", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        impl.X();
                    }
                    return nd.a0_2.a;
                }
            case 9:
                {
                    McaButtonScope mcaButtonScope = (McaButtonScope) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    ee.l_2.i("$this$McaButton", mcaButtonScope);
                    boolean mustRun = (changed & 0x11) != 16;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.U(flags, mustRun)) {
                        // Label "go to the chat page to load" in the secondaryButtonStyle read
                        // through impl.k from LocalTypography.local; when a style is passed the
                        // last argument is 131070 rather than 262142. Case 10 and the default
                        // branch emit exactly the same thing.
                        TextComposables.text("去聊天页加载", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors) impl.k(LocalTypography.local)).secondaryButtonStyle, composer, 6, 0, 131070);
                    } else {
                        impl.X();
                    }
                    return nd.a0_2.a;
                }
            case 10:
                {
                    McaButtonScope mcaButtonScope = (McaButtonScope) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    ee.l_2.i("$this$McaButton", mcaButtonScope);
                    boolean mustRun = (changed & 0x11) != 16;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.U(flags, mustRun)) {
                        // Identical to case 9, so either index gives the same button content.
                        TextComposables.text("去聊天页加载", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors) impl.k(LocalTypography.local)).secondaryButtonStyle, composer, 6, 0, 131070);
                    } else {
                        impl.X();
                    }
                    return nd.a0_2.a;
                }
            case 11:
                {
                    McaButtonScope mcaButtonScope = (McaButtonScope) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    ee.l_2.i("$this$McaButton", mcaButtonScope);
                    boolean mustRun = (changed & 0x11) != 16;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.U(flags, mustRun)) {
                        // Same "close" label as case 8.
                        TextComposables.text("关闭", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        impl.X();
                    }
                    return nd.a0_2.a;
                }
            case 12:
                {
                    McaButtonScope mcaButtonScope = (McaButtonScope) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    ee.l_2.i("$this$McaButton", mcaButtonScope);
                    boolean mustRun = (changed & 0x11) != 16;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.U(flags, mustRun)) {
                        // Button content is built left to right: the Add icon at the standard icon
                        // size, then an 8-unit wide spacer, then the label, so reordering these
                        // calls changes what appears on the button.
                        w1.f_2 icon = AppIcons.Add;
                        float iconSize = IconSizes.standard;
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        ChatIcon.icon(icon, null, SizeModifiers.size(modifierCompanion, iconSize), 0L, composer, 48, 8);
                        LayoutHelpers.spacer(composer, SizeModifiers.width(modifierCompanion, 8));
                        z2_2 typographyLocal = LocalTypography.local;
                        // "New task" label in buttonLabelStyle, looked up through the same
                        // LocalTypography.local entry as the other styled labels.
                        TextComposables.text("新任务", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors) impl.k(typographyLocal)).buttonLabelStyle, composer, 6, 0, 131070);
                    } else {
                        impl.X();
                    }
                    return nd.a0_2.a;
                }
            case 13:
                {
                    McaButtonScope mcaButtonScope = (McaButtonScope) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    ee.l_2.i("$this$McaButton", mcaButtonScope);
                    boolean mustRun = (changed & 0x11) != 16;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.U(flags, mustRun)) {
                        // Button label "retry".
                        TextComposables.text("重试", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        impl.X();
                    }
                    return nd.a0_2.a;
                }
            case 14:
                {
                    y.b_2 itemScope = (y.b_2) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    ee.l_2.i("$this$item", itemScope);
                    boolean mustRun = (changed & 0x11) != 16;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.U(flags, mustRun)) {
                        // Both the caption style and the secondary text colour are read through
                        // impl.k before the text is emitted; the colour goes in the third
                        // argument, where plain labels pass 0L.
                        u2.m0_2 textStyle = ((AppColors) impl.k(LocalTypography.local)).captionStyle;
                        long textColor = ((AppColors2) impl.k(AppColorsLocal.local)).secondaryTextColor;
                        // The same 12-unit value is used for both axes of the padding around the
                        // "no other tasks" message.
                        float padding = 12;
                        TextComposables.text("暂无其他任务。", LayoutHelpers.paddingAxes(ModifierCompanion.INSTANCE, padding, padding), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 54, 0, 131064);
                    } else {
                        impl.X();
                    }
                    return nd.a0_2.a;
                }
            case 15:
                {
                    McaButtonScope mcaButtonScope = (McaButtonScope) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    ee.l_2.i("$this$McaButton", mcaButtonScope);
                    boolean mustRun = (changed & 0x11) != 16;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.U(flags, mustRun)) {
                        // Button label "refresh".
                        TextComposables.text("刷新", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        impl.X();
                    }
                    return nd.a0_2.a;
                }
            case 16:
                {
                    y.b_2 itemScope = (y.b_2) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    ee.l_2.i("$this$item", itemScope);
                    boolean mustRun = (changed & 0x11) != 16;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.U(flags, mustRun)) {
                        // Loading caption for MCP servers; it passes 2 and a null modifier, unlike
                        // the semantics-wrapped captions in cases 2 and 3.
                        AgentHomeComponents.Caption(6, 2, composer, "正在载入 MCP 服务器…", null);
                    } else {
                        impl.X();
                    }
                    return nd.a0_2.a;
                }
            case 17:
                {
                    y.b_2 itemScope = (y.b_2) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    ee.l_2.i("$this$item", itemScope);
                    boolean mustRun = (changed & 0x11) != 16;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.U(flags, mustRun)) {
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        // Modifier for the column, built from the companion with 0.0f and 8 and a
                        // final 1; the heading and caption below sit inside it.
                        Modifier2 modifierC = LayoutHelpers.paddingAxesDefault(modifierCompanion, 0.0f, 8, 1);
                        // Column layout rule combining vertical arrangement with start alignment,
                        // installed on the node through setMeasurePolicy further down.
                        ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.vertical, AlignmentSpec.start, composer, 0);
                        // Long.hashCode folds impl.T to an int as the high 32 bits XOR the low 32
                        // bits; for example a T of 0x100000001 gives 1 ^ 1 = 0, so different T
                        // values can share a key hash.
                        int compositeKeyHash = Long.hashCode(impl.T);
                        // The value from impl.m and the materialized modifier are both computed
                        // before impl.g0 and are only applied to the node by the setters below.
                        n1_2 localMap = impl.m();
                        Modifier2 materialized = LayoutBuilder.materialize(composer, modifierC);
                        NodeFactory factory = NodeSetters.factory;
                        // Emits the column node: create it on first composition, reuse it afterwards.
                        impl.g0();
                        if (impl.S) {
                            impl.l(factory);
                        } else {
                            impl.q0();
                        }
                        // The node setters run in a fixed order (measure policy, locals, key hash,
                        // initializer, modifier); all of them come after the create-or-reuse step
                        // and before any child text is emitted.
                        s_2.P(composer, NodeSetters.setMeasurePolicy, columnPolicy);
                        s_2.P(composer, NodeSetters.setLocals, localMap);
                        // The key hash is boxed here because s_2.P takes an object value.
                        Integer numValueOf = compositeKeyHash;
                        s_2.P(composer, NodeSetters.setKeyHash, numValueOf);
                        s_2.L(composer, NodeSetters.initializer);
                        s_2.P(composer, NodeSetters.setModifier, materialized);
                        z2_2 typographyLocal = LocalTypography.local;
                        u2.m0_2 headingStyle = ((AppColors) impl.k(typographyLocal)).headingStyle;
                        z2_2 colorsLocal = AppColorsLocal.local;
                        // Heading "no MCP server added yet" in headingStyle with the primary text
                        // colour; it and the caption below share the typography and colour lookups
                        // stored just above.
                        TextComposables.text("尚未添加 MCP 服务器", null, ((AppColors2) impl.k(colorsLocal)).primaryTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headingStyle, composer, 6, 0, 131066);
                        // A 4-unit tall spacer separates the heading from the caption inside the
                        // column.
                        LayoutHelpers.spacer(composer, SizeModifiers.height(modifierCompanion, 4));
                        u2.m0_2 captionStyle = ((AppColors) impl.k(typographyLocal)).captionStyle;
                        // Caption saying only the server address and enabled preference are
                        // stored, with no connectivity test and no connection attempt.
                        TextComposables.text("这里只保存服务器地址和启用偏好；不会测试连通性，也不会发起连接。", null, ((AppColors2) impl.k(colorsLocal)).secondaryTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 131066);
                        // Pairs with impl.g0 above: the heading, the spacer and the caption are
                        // all emitted between the two calls, and this call is made only on the
                        // branch that called impl.g0.
                        impl.q(true);
                    } else {
                        impl.X();
                    }
                    return nd.a0_2.a;
                }
            case 18:
                {
                    McaButtonScope mcaButtonScope = (McaButtonScope) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    ee.l_2.i("$this$McaButton", mcaButtonScope);
                    boolean mustRun = (changed & 0x11) != 16;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.U(flags, mustRun)) {
                        // Button label "add MCP server".
                        TextComposables.text("添加 MCP 服务器", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        impl.X();
                    }
                    return nd.a0_2.a;
                }
            case 19:
                {
                    y.b_2 itemScope = (y.b_2) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    ee.l_2.i("$this$item", itemScope);
                    boolean mustRun = (changed & 0x11) != 16;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.U(flags, mustRun)) {
                        u2.m0_2 textStyle2 = ((AppColors) impl.k(LocalTypography.local)).captionStyle;
                        long textColor = ((AppColors2) impl.k(AppColorsLocal.local)).secondaryTextColor;
                        // The 8-unit value fills the second and fourth edge arguments of
                        // paddingEdgesDefault, and the other two edges get 0.0f.
                        float padding = 8;
                        // Note explaining that the bearer token is written only to Android
                        // Keystore and servers.json keeps only an opaque reference, that enabling
                        // is a registry preference, that a run still needs the current task's
                        // outbound authorization, and that this page never checks whether a server
                        // is online.
                        TextComposables.text("Bearer token 只写入 Android Keystore；servers.json 只保存 opaque 引用。启用只表示注册表偏好；运行时仍需当次任务的出站授权，管理页不会验证服务器是否在线。", LayoutHelpers.paddingEdgesDefault(ModifierCompanion.INSTANCE, 0.0f, padding, 0.0f, padding, 5), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 48, 0, 131064);
                    } else {
                        impl.X();
                    }
                    return nd.a0_2.a;
                }
            case 20:
                {
                    McaButtonScope mcaButtonScope = (McaButtonScope) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    ee.l_2.i("$this$McaButton", mcaButtonScope);
                    boolean mustRun = (changed & 0x11) != 16;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.U(flags, mustRun)) {
                        // Button label "remove"; case 23 emits the same label.
                        TextComposables.text("移除", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        impl.X();
                    }
                    return nd.a0_2.a;
                }
            case 21:
                {
                    McaButtonScope mcaButtonScope = (McaButtonScope) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    ee.l_2.i("$this$McaButton", mcaButtonScope);
                    boolean mustRun = (changed & 0x11) != 16;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.U(flags, mustRun)) {
                        // Button label "add".
                        TextComposables.text("添加", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        impl.X();
                    }
                    return nd.a0_2.a;
                }
            case 22:
                {
                    McaButtonScope mcaButtonScope = (McaButtonScope) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    ee.l_2.i("$this$McaButton", mcaButtonScope);
                    boolean mustRun = (changed & 0x11) != 16;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.U(flags, mustRun)) {
                        // Button label "cancel"; case 24 emits the same label.
                        TextComposables.text("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        impl.X();
                    }
                    return nd.a0_2.a;
                }
            case 23:
                {
                    McaButtonScope mcaButtonScope = (McaButtonScope) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    ee.l_2.i("$this$McaButton", mcaButtonScope);
                    boolean mustRun = (changed & 0x11) != 16;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.U(flags, mustRun)) {
                        // Same "remove" label as case 20.
                        TextComposables.text("移除", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        impl.X();
                    }
                    return nd.a0_2.a;
                }
            case 24:
                {
                    McaButtonScope mcaButtonScope = (McaButtonScope) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    ee.l_2.i("$this$McaButton", mcaButtonScope);
                    boolean mustRun = (changed & 0x11) != 16;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.U(flags, mustRun)) {
                        // Same "cancel" label as case 22.
                        TextComposables.text("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        impl.X();
                    }
                    return nd.a0_2.a;
                }
            case 25:
                {
                    McaButtonScope mcaButtonScope = (McaButtonScope) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    ee.l_2.i("$this$McaButton", mcaButtonScope);
                    boolean mustRun = (changed & 0x11) != 16;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.U(flags, mustRun)) {
                        // Button label for managing entries, listing search, edit, delete and
                        // restore.
                        TextComposables.text("管理条目（搜索 / 编辑 / 删除 / 恢复）", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        impl.X();
                    }
                    return nd.a0_2.a;
                }
            case 26:
                {
                    y.b_2 itemScope = (y.b_2) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    ee.l_2.i("$this$item", itemScope);
                    boolean mustRun = (changed & 0x11) != 16;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.U(flags, mustRun)) {
                        // Loading caption for memory spaces, styled the same way as the MCP server
                        // loading caption in case 16.
                        AgentHomeComponents.Caption(6, 2, composer, "正在载入记忆空间…", null);
                    } else {
                        impl.X();
                    }
                    return nd.a0_2.a;
                }
            case 27:
                {
                    y.b_2 itemScope = (y.b_2) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    ee.l_2.i("$this$item", itemScope);
                    boolean mustRun = (changed & 0x11) != 16;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.U(flags, mustRun)) {
                        // Empty-state row saying memory spaces come from the device's local Agent
                        // storage and that only real spaces and their entry counts are shown, with
                        // no memory content shown or made up; it passes 6 where case 0 passes 54.
                        AgentScreens.keyValueRow("尚无记忆空间", "记忆空间由本机 Agent 存储提供；这里只显示真实存在的空间和条目数量，不展示或编造记忆内容。", null, composer, 6);
                    } else {
                        impl.X();
                    }
                    return nd.a0_2.a;
                }
            case 28:
                {
                    y.b_2 itemScope = (y.b_2) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    ee.l_2.i("$this$item", itemScope);
                    boolean mustRun = (changed & 0x11) != 16;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.U(flags, mustRun)) {
                        // Notice that the page reads only the space list and entry counts, never
                        // memory text, and that the spaces a task uses are fixed by the selection
                        // frozen when the task was created, so choices made here do not change
                        // them.
                        AgentScreens.sectionText("本页只读取空间清单与条目数量，不读取记忆正文。任务实际使用哪些空间由创建任务时的冻结选择决定，不会因这里的选择而改变。", null, composer, 0);
                    } else {
                        impl.X();
                    }
                    return nd.a0_2.a;
                }
            // Reached for any index other than 0 to 28; it emits the same chat-page label as cases
            // 9 and 10, so an out-of-range index still renders content instead of failing.
            default:
                {
                    McaButtonScope mcaButtonScope = (McaButtonScope) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    ee.l_2.i("$this$McaButton", mcaButtonScope);
                    boolean mustRun = (changed & 0x11) != 16;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.U(flags, mustRun)) {
                        // Same text, style and trailing arguments as case 9.
                        TextComposables.text("去聊天页加载", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors) impl.k(LocalTypography.local)).secondaryButtonStyle, composer, 6, 0, 131070);
                    } else {
                        impl.X();
                    }
                    return nd.a0_2.a;
                }
        }
    }
}
