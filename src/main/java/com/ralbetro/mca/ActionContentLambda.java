/*
 * Renders one of twenty small composable bodies, mostly McaButton calls, picked by the caseIndex
 * fixed at construction, plus a fallback block for any other index. A caller builds an instance
 * with a click target and a busy flag, and the composable runtime later calls invoke with a
 * Composer and an Integer of changed flags. invoke switches on caseIndex, runs the shared skip
 * test in every case except 11 and 19, and passes target and busy into the chosen button or
 * screen. Cases 13 and 14 build new instances for cases 16 and 15 as nested content, so those
 * bodies also run through this class. Every path returns Unit.
 */
package com.ralbetro.mca;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.adb.StringResources;
import app.agent.ui2.AgentScreens;
import app.animation.AppColorsLocal;
import app.animation.AppColors2;
import app.animation.BorderSpec;
import app.animation.ButtonColors;
import app.animation.ShapeDefaults;
import app.callbacks.BinaryFunction;
import app.callbacks.ValueSupplier;
import app.chat3.ChatPanels;
import app.composables.ComposableHolder;
import app.composables.ComposableLambdaKt;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.McaControlsKt;
import app.settings2.McaButtonContent;
import app.ui2.DownloadComposables;
import app.video3.ComfyRemoteEndpointScreens;
import graphics.ButtonTint;
import kotlin.Unit;
import layout.ContentInsets;
import layout.ModifierKt;
import tokens.ColorRole;
import ui.ModifierCompanion;

// Composable action button bodies; caseIndex selects the body that invoke renders.
public final class ActionContentLambda
implements BinaryFunction {
    /**
     * Fixed for the life of the instance. Values 0 to 19 select a case, and any other value falls
     * through to the block after the switch.
     */
    public final int caseIndex;
    /**
     * Passed unchanged as the first argument of every McaButton, ClickableIcon and delegated
     * screen call, so one callback serves whichever body is chosen.
     */
    public final ValueSupplier target;
    /**
     * Read by every case. Most bodies pass its negation as the enabled argument, but cases 12, 17
     * and 18 pass it as is. Cases 13 and 16 also use it to choose text or content. The fallback
     * block uses it only for its content and never for enabling.
     */
    public final boolean busy;

    /**
     * Takes the parameters in the order (target, busy, caseIndex). The fields end up with the same
     * meaning whichever overload is used.
     */
    public ActionContentLambda(ValueSupplier target, boolean busy, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.busy = busy;
    }

    /**
     * Takes busy first, with an extra int before caseIndex. Only busy, target and caseIndex are
     * stored.
     */
    public ActionContentLambda(boolean busy, ValueSupplier target, int ignored, int caseIndex) {
        this.caseIndex = caseIndex;
        this.busy = busy;
        this.target = target;
    }

    /**
     * This (busy, target, caseIndex) overload builds the nested content instances in cases 13 and
     * 14, and the callback constructor below delegates to it.
     */
    public ActionContentLambda(boolean busy, ValueSupplier target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.busy = busy;
        this.target = target;
    }

    /** The same content over a plain click callback (AgentHomeComponents.ConfirmDialog's buttons, kinds 8 and 9). */
    public ActionContentLambda(boolean busy, de.a_2 target, int caseIndex) {
        // Converts the callback with de.Adapt.valueSupplier and delegates to the (busy, target,
        // caseIndex) overload, so target always holds a ValueSupplier by the time invoke runs.
        this(busy, de.Adapt.valueSupplier(target), caseIndex);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each case that reads its arguments casts composerArg to Composer and changedArg to
        // Integer. Passing anything else throws ClassCastException before any UI is emitted.
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                // The changed flags decide whether the body runs or the group is skipped.
                if (!composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // On this path only X runs and no button is emitted. For example, with changed
                    // = 2, changed & 1 is 0 and (changed & 3) != 2 is false, and those two values
                    // are what U receives.
                    composerImpl.X();
                } else {
                    // Text button with no modifier and the primaryLabel content. Enabled is !busy,
                    // so a busy instance shows a disabled button.
                    McaControlsKt.McaButton(this.target, null, ButtonVariant.Text, null, !this.busy, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ActionLabels.primaryLabel, composer, 0x180, 0x6000000, 0x3FFEA);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (!composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    composerImpl.X();
                } else {
                    // Same shape as case 0; only the label content differs, using secondaryLabel.
                    McaControlsKt.McaButton(this.target, null, ButtonVariant.Text, null, !this.busy, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ActionLabels.secondaryLabel, composer, 0x180, 0x6000000, 0x3FFEA);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (!composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    composerImpl.X();
                    return Unit.INSTANCE;
                }
                // Cases 2, 3, 4, 9 and 10 share this shape: a Text button with primary tint and a
                // minimum-size modifier carrying a test tag. Only the tag string and the label
                // holder differ between them.
                ButtonVariant buttonVariant = ButtonVariant.Text;
                ContentInsets insets = ShapeDefaults.contentInsets;
                ButtonTint buttonTint = ButtonColors.colorsFor(ColorRole.Primary, composer);
                ComposableHolder composableHolder = AgentScreens.mcpRemoveCancelLabel;
                // Every tinted, tagged, unbordered case uses the same trailing ints: 0x1B0,
                // 0x6000000 and 0x3FBE8. The bordered cases end with 0x3FAE8 instead, so keep the
                // ints with their argument list when moving a case from one shape to another.
                McaControlsKt.McaButton(this.target, StringResources.withTestTag(ModifierKt.minSize(ModifierCompanion.INSTANCE, 48, 0.0f, 2), "mcp.remove.cancel"), buttonVariant, null, !this.busy, false, 0L, 0L, null, null, buttonTint, false, false, null, null, null, 0L, composableHolder, composer, 0x1B0, 0x6000000, 0x3FBE8);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (!composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    composerImpl.X();
                    return Unit.INSTANCE;
                }
                ButtonVariant buttonVariant = ButtonVariant.Text;
                ContentInsets insets = ShapeDefaults.contentInsets;
                ButtonTint buttonTint = ButtonColors.colorsFor(ColorRole.Primary, composer);
                ComposableHolder composableHolder = AgentScreens.mcpAddSubmitLabel;
                // Same as case 2, but with the mcp.add.submit tag and the mcpAddSubmitLabel
                // content.
                McaControlsKt.McaButton(this.target, StringResources.withTestTag(ModifierKt.minSize(ModifierCompanion.INSTANCE, 48, 0.0f, 2), "mcp.add.submit"), buttonVariant, null, !this.busy, false, 0L, 0L, null, null, buttonTint, false, false, null, null, null, 0L, composableHolder, composer, 0x1B0, 0x6000000, 0x3FBE8);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (!composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    composerImpl.X();
                    return Unit.INSTANCE;
                }
                ButtonVariant buttonVariant = ButtonVariant.Text;
                ContentInsets insets = ShapeDefaults.contentInsets;
                ButtonTint buttonTint = ButtonColors.colorsFor(ColorRole.Primary, composer);
                ComposableHolder composableHolder = AgentScreens.headerStyle;
                // Tagged mcp.add.cancel, with AgentScreens.headerStyle as its content holder.
                McaControlsKt.McaButton(this.target, StringResources.withTestTag(ModifierKt.minSize(ModifierCompanion.INSTANCE, 48, 0.0f, 2), "mcp.add.cancel"), buttonVariant, null, !this.busy, false, 0L, 0L, null, null, buttonTint, false, false, null, null, null, 0L, composableHolder, composer, 0x1B0, 0x6000000, 0x3FBE8);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (!composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    composerImpl.X();
                    return Unit.INSTANCE;
                }
                ButtonVariant buttonVariant = ButtonVariant.Text;
                ContentInsets insets = ShapeDefaults.contentInsets;
                ButtonTint buttonTint = ButtonColors.colorsFor(ColorRole.Primary, composer);
                // The border colour is the primary field of the AppColors2 returned by k for
                // AppColorsLocal.Local. The border goes into the ninth McaButton slot, which the
                // unbordered cases leave null.
                BorderSpec borderSpec = ShapeDefaults.buttonBorder(0L, ((AppColors2)composerImpl.k(AppColorsLocal.Local)).primary, 0L, composer, 0xD);
                ComposableHolder composableHolder = AgentScreens.TaskRowLambda;
                // Cases 5, 6 and 8 are the bordered variants. They differ from the tinted cases
                // only by the border argument and the last trailing int.
                McaControlsKt.McaButton(this.target, StringResources.withTestTag(ModifierKt.minSize(ModifierCompanion.INSTANCE, 48, 0.0f, 2), "mcp.remove.confirm"), buttonVariant, null, !this.busy, false, 0L, 0L, borderSpec, null, buttonTint, false, false, null, null, null, 0L, composableHolder, composer, 0x1B0, 0x6000000, 0x3FAE8);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (!composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    composerImpl.X();
                    return Unit.INSTANCE;
                }
                ButtonVariant buttonVariant = ButtonVariant.Text;
                ContentInsets insets = ShapeDefaults.contentInsets;
                ButtonTint buttonTint = ButtonColors.colorsFor(ColorRole.Primary, composer);
                BorderSpec borderSpec = ShapeDefaults.buttonBorder(0L, ((AppColors2)composerImpl.k(AppColorsLocal.Local)).primary, 0L, composer, 0xD);
                ComposableHolder composableHolder = AgentScreens.borderedActionLabel;
                // Bordered like case 5 but without a test tag, so the modifier is the minimum-size
                // one alone.
                McaControlsKt.McaButton(this.target, ModifierKt.minSize(ModifierCompanion.INSTANCE, 48, 0.0f, 2), buttonVariant, null, !this.busy, false, 0L, 0L, borderSpec, null, buttonTint, false, false, null, null, null, 0L, composableHolder, composer, 0x1B0, 0x6000000, 0x3FAE8);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (!composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    composerImpl.X();
                    return Unit.INSTANCE;
                }
                ButtonVariant buttonVariant = ButtonVariant.Text;
                ContentInsets insets = ShapeDefaults.contentInsets;
                ButtonTint buttonTint = ButtonColors.colorsFor(ColorRole.Primary, composer);
                // Tinted and minimum-size, with no tag and no border. The label is
                // AgentScreens.plainActionLabel.
                McaControlsKt.McaButton(this.target, ModifierKt.minSize(ModifierCompanion.INSTANCE, 48, 0.0f, 2), buttonVariant, null, !this.busy, false, 0L, 0L, null, null, buttonTint, false, false, null, null, null, 0L, AgentScreens.plainActionLabel, composer, 0x1B0, 0x6000000, 0x3FBE8);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (!composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    composerImpl.X();
                    return Unit.INSTANCE;
                }
                ButtonVariant buttonVariant = ButtonVariant.Text;
                ContentInsets insets = ShapeDefaults.contentInsets;
                ButtonTint buttonTint = ButtonColors.colorsFor(ColorRole.Primary, composer);
                BorderSpec borderSpec = ShapeDefaults.buttonBorder(0L, ((AppColors2)composerImpl.k(AppColorsLocal.Local)).primary, 0L, composer, 0xD);
                ComposableHolder composableHolder = AgentScreens.skillUninstallConfirmLabel;
                // Bordered and tagged skills.confirm.uninstall, with skillUninstallConfirmLabel as
                // content.
                McaControlsKt.McaButton(this.target, StringResources.withTestTag(ModifierKt.minSize(ModifierCompanion.INSTANCE, 48, 0.0f, 2), "skills.confirm.uninstall"), buttonVariant, null, !this.busy, false, 0L, 0L, borderSpec, null, buttonTint, false, false, null, null, null, 0L, composableHolder, composer, 0x1B0, 0x6000000, 0x3FAE8);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (!composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    composerImpl.X();
                    return Unit.INSTANCE;
                }
                ButtonVariant buttonVariant = ButtonVariant.Text;
                ContentInsets insets = ShapeDefaults.contentInsets;
                ButtonTint buttonTint = ButtonColors.colorsFor(ColorRole.Primary, composer);
                ComposableHolder composableHolder = AgentScreens.skillUninstallCancelLabel;
                // Unbordered counterpart of case 8, tagged skills.cancel.uninstall.
                McaControlsKt.McaButton(this.target, StringResources.withTestTag(ModifierKt.minSize(ModifierCompanion.INSTANCE, 48, 0.0f, 2), "skills.cancel.uninstall"), buttonVariant, null, !this.busy, false, 0L, 0L, null, null, buttonTint, false, false, null, null, null, 0L, composableHolder, composer, 0x1B0, 0x6000000, 0x3FBE8);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (!composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    composerImpl.X();
                    return Unit.INSTANCE;
                }
                ButtonVariant buttonVariant = ButtonVariant.Text;
                ContentInsets insets = ShapeDefaults.contentInsets;
                ButtonTint buttonTint = ButtonColors.colorsFor(ColorRole.Primary, composer);
                ComposableHolder composableHolder = AgentScreens.workflowCancelLabel;
                // Same tinted, tagged shape, with the workflows.cancel tag and
                // workflowCancelLabel.
                McaControlsKt.McaButton(this.target, StringResources.withTestTag(ModifierKt.minSize(ModifierCompanion.INSTANCE, 48, 0.0f, 2), "workflows.cancel"), buttonVariant, null, !this.busy, false, 0L, 0L, null, null, buttonTint, false, false, null, null, null, 0L, composableHolder, composer, 0x1B0, 0x6000000, 0x3FBE8);
                return Unit.INSTANCE;
            }
            case 11: {
                // Hands the whole body to ChatPanels.renderPanel, forwarding busy and then target.
                // changedArg is not read and no skip test runs here; the result of s_2.R(1) is
                // passed as the last argument instead.
                ChatPanels.renderPanel(this.busy, this.target, (Composer)composerArg, androidx.compose.runtime.s_2.R(1));
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (!composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    composerImpl.X();
                } else {
                    // Unlike cases 0 and 1, busy is passed unnegated, so this button is enabled
                    // exactly when the field is true. Its content is
                    // DownloadComposables.contentHolder.
                    McaControlsKt.McaButton(this.target, null, ButtonVariant.Text, null, this.busy, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, DownloadComposables.contentHolder, composer, 0x180, 0x6000000, 0x3FFEA);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (!composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    composerImpl.X();
                    return Unit.INSTANCE;
                }
                // The subtitle exists only while busy and is null otherwise. The title switches
                // between two fixed strings on the same flag.
                String subtitle = this.busy ? "\u6b63\u5728\u5220\u9664\uff0c\u8bf7\u7a0d\u5019" : null;
                String title = this.busy ? "\u6b63\u5728\u5220\u9664" : "\u5220\u9664\u4f5c\u54c1";
                // The icon's content is a nested instance with caseIndex 16 that shares this busy
                // and target. Both the outer ClickableIcon and the inner button are disabled while
                // busy, so they enable and disable together.
                ComfyRemoteEndpointScreens.ClickableIcon(title, this.target, null, subtitle, !this.busy, null, ComposableLambdaKt.composableLambda(-688913317, new ActionContentLambda(this.busy, this.target, 16), composer), composer, 12582912, 100);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (!composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    composerImpl.X();
                    return Unit.INSTANCE;
                }
                // Fixed title and no subtitle, with a nested case 15 instance as content. Its last
                // two ints (12582918 and 108) differ from case 13's (12582912 and 100).
                ComfyRemoteEndpointScreens.ClickableIcon("\u53d6\u6d88\u5220\u9664", this.target, null, null, !this.busy, null, ComposableLambdaKt.composableLambda(-1474911207, new ActionContentLambda(this.busy, this.target, 15), composer), composer, 12582918, 108);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (!composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    composerImpl.X();
                } else {
                    // Untinted, untagged, minimum-size Text button with chipContent, enabled while
                    // not busy. This body is normally reached as the content of case 14.
                    McaControlsKt.McaButton(this.target, ModifierKt.minSize(ModifierCompanion.INSTANCE, 48, 0.0f, 2), ButtonVariant.Text, null, !this.busy, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ComfyRemoteEndpointScreens.chipContent, composer, 0x1B0, 0x6000000, 0x3FFE8);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (!composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    composerImpl.X();
                } else {
                    ButtonVariant buttonVariant = ButtonVariant.Text;
                    // Read three times below: negated for the enabled slot, as is for the sixth
                    // slot, and as the first argument of McaButtonContent.
                    boolean deleting = this.busy;
                    // The primary colour is obtained through k, as in the bordered cases. It goes
                    // into the seventh slot, which every other case leaves 0L.
                    long primaryColor = ((AppColors2)composerImpl.k(AppColorsLocal.Local)).primary;
                    // The content is McaButtonContent built from the same flag with second
                    // argument 1, so the label follows busy. The fallback block uses 2 there.
                    ComposableHolder content = ComposableLambdaKt.composableLambda(1493224736, new McaButtonContent(deleting, 1), composer);
                    // Tagged video.delete_confirm. This is the body that case 13 nests inside its
                    // ClickableIcon.
                    McaControlsKt.McaButton(this.target, StringResources.withTestTag(ModifierKt.minSize(ModifierCompanion.INSTANCE, 48, 0.0f, 2), "video.delete_confirm"), buttonVariant, null, !deleting, deleting, primaryColor, 0L, null, null, null, false, false, null, null, null, 0L, content, composer, 0x1B0, 0x6000000, 0x3FF88);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (!composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    composerImpl.X();
                } else {
                    // busy is passed unnegated, as in case 12. The first trailing int is 0x1B6
                    // rather than the 0x1B0 used by the other minimum-size cases.
                    McaControlsKt.McaButton(this.target, ModifierKt.minSize(ModifierCompanion.INSTANCE, 48, 0.0f, 2), ButtonVariant.Text, null, this.busy, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ComfyRemoteEndpointScreens.confirmActionLabel, composer, 0x1B6, 0x6000000, 0x3FFE8);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (!composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    composerImpl.X();
                    return Unit.INSTANCE;
                }
                // Full-width Outlined button: fillWidth with 1.0f is applied before minSize, and
                // the tag is video.import_open. importOpenIcon sits in the sixteenth slot, busy is
                // passed unnegated, and the second and third trailing ints differ from every other
                // case.
                McaControlsKt.McaButton(this.target, StringResources.withTestTag(ModifierKt.minSize(ModifierKt.fillWidth(ModifierCompanion.INSTANCE, 1.0f), 48, 0.0f, 2), "video.import_open"), ButtonVariant.Outlined, null, this.busy, false, 0L, 0L, null, null, null, false, false, null, null, ComfyRemoteEndpointScreens.importOpenIcon, 0L, ComfyRemoteEndpointScreens.importOpenLabel, composer, 0x1B0, 0x6180000, 0x2FFE8);
                return Unit.INSTANCE;
            }
            case 19: {
                // Like case 11, this case delegates to renderImportScreen without casting
                // changedArg and without a skip test.
                ComfyRemoteEndpointScreens.renderImportScreen(this.busy, this.target, (Composer)composerArg, androidx.compose.runtime.s_2.R(1));
                return Unit.INSTANCE;
            }
        }
        // Reached for any caseIndex outside 0 to 19, such as -1 or 20. It uses the same skip test
        // as the numbered cases.
        Composer composer = (Composer)composerArg;
        int changed = (Integer)changedArg;
        ComposerImpl composerImpl = (ComposerImpl)composer;
        if (!composerImpl.U(changed & 1, (changed & 3) != 2)) {
            composerImpl.X();
            return Unit.INSTANCE;
        }
        ButtonVariant buttonVariant = ButtonVariant.Text;
        ContentInsets insets = ShapeDefaults.contentInsets;
        ButtonTint buttonTint = ButtonColors.colorsFor(ColorRole.Primary, composer);
        // busy reaches this body only here, through McaButtonContent with second argument 2.
        ComposableHolder composableHolder = ComposableLambdaKt.composableLambda(1159980015, new McaButtonContent(this.busy, 2), composer);
        // Enabled is the literal false, so this button never accepts clicks whatever busy holds.
        // It is otherwise shaped like the tinted minimum-size cases, but without a test tag and
        // with 0x3FBF8 as the last int.
        McaControlsKt.McaButton(this.target, ModifierKt.minSize(ModifierCompanion.INSTANCE, 48, 0.0f, 2), buttonVariant, null, false, false, 0L, 0L, null, null, buttonTint, false, false, null, null, null, 0L, composableHolder, composer, 0x1B0, 0x6000000, 0x3FBF8);
        return Unit.INSTANCE;
    }
}
