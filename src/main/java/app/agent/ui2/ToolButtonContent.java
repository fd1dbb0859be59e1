/*
 * Composable button bodies: apply picks one of four bodies by kind. target is the state each body
 * reads, and active is a flag that changes the color, icon or text. Kinds 0 and 2 and the default
 * derive a dirty bit from the changed flags and draw only when the composer's check on it passes,
 * while kind 1 draws without that check. The two constructors differ only in argument order.
 */
package app.agent.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.agent4.AgentModelOption;
import app.agent4.AgentWorkspaceUiState;
import app.animation.AppColors;
import app.animation.AppColorsLocal;
import app.animation.ChatIcon;
import app.animation.LocalTextColors;
import app.animation.LocalTypography;
import app.animation.TextComposables;
import app.callbacks.TernaryFunction;
import app.feedback.ui.AppIcons;
import app.feedback.ui.IconPlateSizes;
import text.TextAppearance;
import binding.BindingState;
import core.UnitValue;
import app.settings2.ItemState;
import graphics.TextColors;
import layout.LayoutHelpers;
import layout.McaButtonScope;
import layout.SizeModifiers;
import app.chat3.ChatComposables;
import ui.Modifier2;
import ui.ModifierCompanion;
import vector.VectorImage;

/**
 * Renders one of four button bodies chosen by kind. target must have the type that kind casts it
 * to (0 AgentWorkspaceUiState, 1 a state holder of String, 2 BindingState, any other value
 * ItemState, the download card's state), or invoke throws ClassCastException.
 */
public class ToolButtonContent implements TernaryFunction {
    // Selects which button body is rendered.
    public final int kind;
    public final Object target;
    /**
     * Drives the variant of each body. It sets the accent icon color for kind 0, is the flag
     * passed to FlagLabel for kind 1, hides the bind icon for kind 2, and picks cancel over
     * download for the default.
     */
    public final boolean active;

    public ToolButtonContent(Object target, boolean active, int kind) {
        this.kind = kind;
        this.target = target;
        this.active = active;
    }

    @Override
    public final Object apply(Object receiver, Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                {
                    AgentWorkspaceUiState state = (AgentWorkspaceUiState) target;
                    McaButtonScope scope = (McaButtonScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    // When the bits masked by 6 are clear, 4 is ORed in if the composer's check on
                    // scope returns true, and 2 otherwise.
                    if ((intValue & 6) == 0) {
                        intValue |= ((ComposerImpl) composer).g(scope) ? 4 : 2;
                    }
                    // Mask 0x13 keeps bits 1, 2 and 16, and only the value 18 counts as clean. For
                    // example, flags 18 give not dirty, while 20 masks to 16 and 19 masks to 19,
                    // and both of those are dirty.
                    boolean dirty = (intValue & 0x13) != 18;
                    int flags = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(flags, dirty)) {
                        AgentModelOption option = state.models.selected;
                        String label;
                        // Falls back to 选择模型 (choose model) when no model is selected or the
                        // selection has no id.
                        if (option == null || (label = option.modelId) == null) {
                            label = "选择模型";
                        }
                        TextAppearance style = ((AppColors) composerImpl.k(LocalTypography.local)).labelStyle;
                        TextComposables.text(label, scope.weight(1.0F, false), 0L, 0L, null, null, 0L, null, 0L, 2, false,
                                1, 0, style, composer, 0, 24960, 110588);
                        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                        LayoutHelpers.spacer(composer, SizeModifiers.width(modifier, 2));
                        VectorImage icon = AppIcons.expand;
                        long color;
                        // Active takes the theme accent for the expand icon and inactive takes the
                        // local text color. The two branches pass different numeric keys to the
                        // same composer call before their lookups.
                        if (this.active) {
                            composerImpl.d0(1993495645);
                            androidx.compose.runtime.z2_2 colorsLocal = AppColorsLocal.local;
                            color = ((AppColors) ((ComposerImpl) composer).k(colorsLocal)).accent;
                        } else {
                            composerImpl.d0(1993496916);
                            color = ((TextColors) composerImpl.k(LocalTextColors.local)).value;
                        }
                        composerImpl.q(false);
                        ChatIcon.icon(icon, null, SizeModifiers.size(modifier, IconPlateSizes.iconSmallSize), color, composer,
                                48, 0);
                    } else {
                        composerImpl.X();
                    }
                    return UnitValue.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.y2_2 state = (androidx.compose.runtime.e1_2) target;
                    Composer composer = (Composer) composerObject;
                    String value = (String) state.getValue();
                    // A null string draws nothing beyond the keyed composer calls. Otherwise the
                    // string goes to FlagLabel with active and a padded modifier.
                    if (value == null) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.d0(1444190284);
                        composerImpl.q(false);
                    } else {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.d0(1444190285);
                        float f1 = 4;
                        Modifier2 padding = LayoutHelpers.paddingEdges(ModifierCompanion.INSTANCE, f1, 0.0F, f1, 6, 2);
                        ChatComposables.FlagLabel(value, this.active, padding, composer, 384);
                        composerImpl.q(false);
                    }
                    return UnitValue.INSTANCE;
                }
            case 2:
                {
                    BindingState binding = (BindingState) target;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    int i = 1;
                    // Mask 0x11 keeps bits 1 and 16, and only 16 alone counts as clean. Values
                    // such as 17, 1 or 0 make the body draw.
                    boolean dirty = (intValue & 0x11) != 16;
                    int flags = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(flags, dirty)) {
                        boolean active = this.active;
                        // Only the inactive state puts the bind icon and a 4-wide spacer before
                        // the text.
                        if (!active) {
                            composerImpl.d0(1348067430);
                            VectorImage icon = AppIcons.bind;
                            float size = IconPlateSizes.regular;
                            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                            ChatIcon.icon(icon, null, SizeModifiers.size(modifier, size), 0L, composer, 48, 8);
                            LayoutHelpers.spacer(composer, SizeModifiers.width(modifier, 4));
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(1348253864);
                            composerImpl.q(false);
                        }
                        // The text is 更换 (change) once bound and 绑定 (bind) otherwise. The int
                        // argument after false is 2 when active and 1 otherwise.
                        TextComposables.text(binding.isBound() ? "更换" : "绑定", null, 0L, 0L, null, null, 0L, null, 0L, 2,
                                false, active ? 2 : i, 0, null, composer, 0, 384, 241662);
                    } else {
                        composerImpl.X();
                    }
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    ItemState item = (ItemState) target;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    boolean dirty = (intValue & 0x11) != 16;
                    int flags = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(flags, dirty)) {
                        boolean active = this.active;
                        // Active shows the cancel icon with 取消下载 (cancel download). Inactive shows
                        // the download icon with 重试下载 (retry download) when the item is in alert,
                        // and with 下载 (download) otherwise.
                        ChatIcon.icon(active ? AppIcons.cancel : AppIcons.download, null, null, 0L, composer, 48, 12);
                        TextComposables.text(active ? "取消下载" : item.isAlert ? "重试下载" : "下载",
                                LayoutHelpers.paddingEdges(ModifierCompanion.INSTANCE, 6, 0.0F, 0.0F, 0.0F, 14), 0L, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262140);
                    } else {
                        composerImpl.X();
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }

    /**
     * Sets the same fields as the other constructor, with active first. Both keep kind as given,
     * so any value outside 0 to 2 selects the download body.
     */
    public ToolButtonContent(boolean active, Object target, int kind) {
        this.kind = kind;
        this.active = active;
        this.target = target;
    }
}
