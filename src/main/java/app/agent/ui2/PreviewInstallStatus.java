/*
 * Supplies the content for parts of the tool-package screen as three-argument composable
 * callbacks, all reading one AgentToolPackagesUiState. Kinds 0 to 2 act as list items that receive
 * a LazyItemScope: a read-only preview notice, an installed-preview header with package and tool
 * totals, and an executable-package header. Kind 3 and any higher kind act as button content that
 * receives a McaButtonScope and swaps its label while a preview or install is in progress. Each
 * branch computes a changed flag from the Integer argument and then either draws or calls X.
 */
package app.agent.ui2;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import app.agent4.AgentExecutablePackagesUiState;
import app.agent4.AgentToolPackageUiItem;
import app.agent4.AgentToolPackagesUiState;

import app.callbacks.TernaryFunction;

import app.animation.AppColors;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.LocalTypography;
import app.animation.TextComposables;

import app.vscreen.LazyItemScope;

import codec2.ComposeUiNodes;
import codec2.NodeFactory;
import codec2.NodeSetters;

import layout.LayoutHelpers;
import layout.McaButtonScope;
import layout.ModifierChain;
import layout.ModifierFactory;
import layout.SizeModifiers;

import ui.AlignmentSpec;
import ui.LayoutBuilder;
import ui.Modifier2;
import ui.ModifierCompanion;

import nd.a0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s_2;

public final class PreviewInstallStatus implements TernaryFunction {
    public final int kind;

    /**
     * The state is read at each invocation, so the labels follow the state object the callback was
     * built with; invoke never modifies it.
     */
    public final AgentToolPackagesUiState state;

    public PreviewInstallStatus(AgentToolPackagesUiState agentToolPackagesUiState, int i) {
        this.kind = i;
        this.state = agentToolPackagesUiState;
    }

    @Override // app.callbacks.TernaryFunction
    public final Object apply(Object obj, Object obj2, Object obj3) {
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        a0_2 unit = a0_2.a;
        switch (this.kind) {
            case 0:
                LazyItemScope $this$item = (LazyItemScope) obj;
                Composer $composer = (Composer) obj2;
                int i = ((Integer) obj3).intValue();
                ee.l_2.i("$this$item", $this$item);
                // The mask 0x11 keeps bits 0 and 4, and changed is false only when they equal 16:
                // i = 16 or 18 gives false, while 17 or 0 gives true.
                boolean changed = (i & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.U(i & 1, changed)) {
                    AgentToolPackagesUiState agentToolPackagesUiState = this.state;
                    // Node setup keeps a fixed order. It builds the measure chain, reads the key
                    // hash and local map, and materializes the modifier. It then calls g0(),
                    // followed by l(constructor) or q0() depending on S, and applies the setters.
                    // The children are emitted only after that, and q(true) ends the block.
                    ModifierChain modifierChain = ModifierFactory.create(SizeModifiers.standard, AlignmentSpec.start, $composer, 0);
                    int hashCode = Long.hashCode(composerImpl.T);
                    n1_2 localMap = composerImpl.m();
                    Modifier2 modifierC = LayoutBuilder.materialize($composer, modifierCompanion);
                    ComposeUiNodes.companion.getClass();
                    NodeFactory constructor = NodeSetters.constructor;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.q0();
                    }
                    s_2.P($composer, NodeSetters.setMeasurePolicy, modifierChain);
                    s_2.P($composer, NodeSetters.setLocalMap, localMap);
                    s_2.P($composer, NodeSetters.setKeyHash, Integer.valueOf(hashCode));
                    s_2.L($composer, NodeSetters.reconcile);
                    s_2.P($composer, NodeSetters.setModifier, modifierC);
                    // getClass() throws NullPointerException if the state is null, before any
                    // child is emitted.
                    agentToolPackagesUiState.getClass();
                    AgentHomeComponents.MessageCard("只读预览不会加入运行目录；可执行包需逐包启用", null, false, null, $composer, 0, 14);
                    // Sets the caption apart from the card with a padding of 8 in the second
                    // position; the other explicit values are 0.
                    Modifier2 paddedModifier = LayoutHelpers.paddingWithDefaults(modifierCompanion, 0.0f, 8, 0.0f, 0.0f, 13);
                    u2.m0_2 textStyle = ((AppColors) composerImpl.k(LocalTypography.local)).textStyle;
                    TextComposables.Text("审批闭环已完成；v1 预览只读，可执行包需在下方安装并逐包启用。", paddedModifier, ((AppColors2) composerImpl.k(AppColorsLocal.local)).secondaryContentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, $composer, 54, 0, 131064);
                    composerImpl.q(true);
                    break;
                } else {
                    composerImpl.X();
                    break;
                }
            case 1:
                LazyItemScope $this$item2 = (LazyItemScope) obj;
                Composer $composer2 = (Composer) obj2;
                int i2 = ((Integer) obj3).intValue();
                ee.l_2.i("$this$item", $this$item2);
                int sum = 0;
                boolean changed2 = (i2 & 0x11) != 16;
                ComposerImpl composerImpl2 = (ComposerImpl) $composer2;
                if (composerImpl2.U(i2 & 1, changed2)) {
                    AgentToolPackagesUiState agentToolPackagesUiState2 = this.state;
                    // size counts packages, while sum adds every item's toolCount. With two items
                    // of 3 and 5 tools the subtitle reads "2 个 · 8 个工具"; an empty list gives 0 and
                    // 0.
                    int size = agentToolPackagesUiState2.items.size();
                    Iterator it = agentToolPackagesUiState2.items.iterator();
                    while (it.hasNext()) {
                        sum += ((AgentToolPackageUiItem) it.next()).toolCount;
                    }
                    AgentHomeComponents.TitleWithSubtitle("已安装预览", null, size + " 个 · " + sum + " 个工具", $composer2, 6, 2);
                    break;
                } else {
                    composerImpl2.X();
                    break;
                }
            case 2:
                LazyItemScope $this$item3 = (LazyItemScope) obj;
                Composer $composer3 = (Composer) obj2;
                int i3 = ((Integer) obj3).intValue();
                ee.l_2.i("$this$item", $this$item3);
                boolean changed3 = (i3 & 0x11) != 16;
                ComposerImpl composerImpl3 = (ComposerImpl) $composer3;
                if (composerImpl3.U(i3 & 1, changed3)) {
                    AgentToolPackagesUiState agentToolPackagesUiState3 = this.state;
                    AgentExecutablePackagesUiState executableState = agentToolPackagesUiState3.executable;
                    // When executable.supported is true, the subtitle is the executable item count
                    // formatted with Locale.ROOT, so 4 items gives "4 个可执行包". Otherwise it shows
                    // the fixed "未接入" text, whatever the item count.
                    AgentHomeComponents.TitleWithSubtitle("可执行工具包", null, executableState.supported ? String.format(Locale.ROOT, "%d 个可执行包", Arrays.copyOf(new Object[]{Integer.valueOf(executableState.items.size())}, 1)) : "未接入", $composer3, 6, 2);
                    break;
                } else {
                    composerImpl3.X();
                    break;
                }
            case 3:
                // Kinds 3 and up receive a McaButtonScope rather than a LazyItemScope; passing the
                // wrong scope type throws ClassCastException here.
                McaButtonScope McaButton = (McaButtonScope) obj;
                Composer $composer4 = (Composer) obj2;
                int i4 = ((Integer) obj3).intValue();
                ee.l_2.i("$this$McaButton", McaButton);
                boolean changed4 = (i4 & 0x11) != 16;
                ComposerImpl composerImpl4 = (ComposerImpl) $composer4;
                if (composerImpl4.U(i4 & 1, changed4)) {
                    // The label shows the validating text while state.previewing is true, and the
                    // preview-ZIP label otherwise.
                    TextComposables.Text(this.state.previewing ? "正在校验…" : "预览 ZIP", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer4, 0, 0, 262142);
                    break;
                } else {
                    composerImpl4.X();
                    break;
                }
            // Any kind above 3, or any negative kind, lands here. The label follows
            // executable.installing in the same way kind 3 follows previewing.
            default:
                McaButtonScope McaButton2 = (McaButtonScope) obj;
                Composer $composer5 = (Composer) obj2;
                int i5 = ((Integer) obj3).intValue();
                ee.l_2.i("$this$McaButton", McaButton2);
                boolean changed5 = (i5 & 0x11) != 16;
                ComposerImpl composerImpl5 = (ComposerImpl) $composer5;
                if (composerImpl5.U(i5 & 1, changed5)) {
                    TextComposables.Text(this.state.executable.installing ? "正在安装…" : "安装可执行包 (.zip)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer5, 0, 0, 262142);
                    break;
                } else {
                    composerImpl5.X();
                    break;
                }
        }
        return unit;
    }
}
