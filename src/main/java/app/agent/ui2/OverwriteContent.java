/*
 * Composable lambda for a file overwrite in the agent UI. Kind 0, set by the one-argument
 * constructor, emits a padded full-width column holding the title, the optional path and the
 * before and after hashes. Kind 1, set by the two-argument constructor, hands off to the whole
 * overwrite panel. The column is built by hand as a layout node: its measure policy, locals, key
 * hash and modifier go to the composer in a fixed run of calls before its children are emitted.
 */
package app.agent.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.agent4.AgentOverwriteUi;
import app.animation.AppColors;
import app.animation.AppColorsLocal;
import app.animation.LocalTypography;
import app.animation.TextComposables;
import app.callbacks.BinaryFunction;
import text.TextAppearance;
import codec2.ComposeUiNodes;
import codec2.NodeFactory;
import core.UnitValue;
import layout.Arrangements;
import layout.ColumnLayout;
import layout.ColumnPolicy;
import layout.LayoutHelpers;
import layout.SizeModifiers;
import ui.Alignments;
import ui.Modifier2;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;

public final class OverwriteContent implements BinaryFunction {
    // 0 renders the overwrite details column, otherwise the whole overwrite panel.
    public final int kind;
    public final AgentOverwriteUi overwrite;

    public OverwriteContent(AgentOverwriteUi overwrite) {
        kind = 0;
        this.overwrite = overwrite;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    // dirty is false only when the two low bits of the changed flags equal 2. For
                    // example, 2 gives false while 0, 1 and 3 give true. The body below runs only
                    // when the composer's check on flags and dirty passes.
                    boolean dirty = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(flags, dirty)) {
                        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                        // Fills the width and pads 12 on every side, and the column measure policy
                        // stacks the children from the top, aligned at the start.
                        Modifier2 paddedModifier = LayoutHelpers.paddingAll(SizeModifiers.fillMaxWidth(modifier, 1.0F), 12);
                        ColumnPolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start,
                                composer, 0);
                        int hashCode = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 localMap = composerImpl.m();
                        Modifier2 materialized = ModifierMaterializer.materialize(composer, paddedModifier);
                        NodeFactory factory = ComposeUiNodes.factory;
                        composerImpl.g0();
                        // Only the branch taken when S is set receives the node factory. The
                        // setters after it run on both branches, giving the node the measure
                        // policy, locals, key hash and modifier built above.
                        if (composerImpl.S) {
                            composerImpl.l(factory);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, ComposeUiNodes.setMeasurePolicy, measurePolicy);
                        androidx.compose.runtime.s_2.P(composer, ComposeUiNodes.setLocalMap, localMap);
                        Integer integer = hashCode;
                        androidx.compose.runtime.s_2.P(composer, ComposeUiNodes.setCompositeKeyHash, integer);
                        androidx.compose.runtime.s_2.L(composer, ComposeUiNodes.onAttach);
                        androidx.compose.runtime.s_2.P(composer, ComposeUiNodes.setModifier, materialized);
                        androidx.compose.runtime.z2_2 typographyLocal = LocalTypography.local;
                        ComposerImpl composerImpl1 = (ComposerImpl) composer;
                        TextAppearance titleStyle = ((AppColors) composerImpl1.k(typographyLocal)).titleStyle;
                        androidx.compose.runtime.z2_2 colorsLocal = AppColorsLocal.local;
                        // The title text 覆盖变更 (overwrite change) is drawn in the accent color with
                        // the typography's title style.
                        TextComposables.text("覆盖变更", null, ((AppColors) composerImpl1.k(colorsLocal)).accent, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
                        AgentOverwriteUi overwrite = this.overwrite;
                        String path = overwrite.path;
                        // Both branches make the same pair of composer calls with different
                        // numeric keys, so a null path still leaves a matching entry. A present
                        // path adds a 4-high spacer and a muted caption reading 路径： followed by
                        // the path.
                        if (path == null) {
                            composerImpl.d0(958601451);
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(958601452);
                            LayoutHelpers.spacer(composer, SizeModifiers.height(modifier, 4));
                            String pathText = "路径：".concat(path);
                            TextAppearance captionStyle = ((AppColors) composerImpl1.k(typographyLocal)).captionStyle;
                            TextComposables.text(pathText, null, ((AppColors) composerImpl1.k(colorsLocal)).muted, 0L,
                                    null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                            composerImpl.q(false);
                        }
                        LayoutHelpers.spacer(composer, SizeModifiers.height(modifier, 6));
                        String beforeHash = overwrite.beforeHash;
                        // A null before-hash means the file is new and shows 新建文件 (new file). A
                        // null after-hash shows 未提供 (not provided).
                        AgentScreens.labeledValueRow("覆盖前", beforeHash == null ? "新建文件" : beforeHash, composer, 6);
                        String afterHash = overwrite.afterHash;
                        AgentScreens.labeledValueRow("覆盖后", afterHash == null ? "未提供" : afterHash, composer, 6);
                        composerImpl.q(true);
                    } else {
                        composerImpl.X();
                    }
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    int i = androidx.compose.runtime.s_2.R(1);
                    // Kind 1 ignores the caller's flags and passes a value computed from the
                    // constant 1.
                    AgentScreens.overwritePanel(this.overwrite, composer, i);
                    return UnitValue.INSTANCE;
                }
        }
    }

    public OverwriteContent(AgentOverwriteUi overwrite, int i) {
        kind = 1;
        this.overwrite = overwrite;
    }
}
