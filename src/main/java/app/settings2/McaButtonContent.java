/*
 * Button-content callback for McaButton, shared by three buttons, with kind choosing which one.
 * Kind 0 shows a size-24 circular progress indicator while busy and the install icon otherwise,
 * followed by the label 安装 (install). Kind 1 shows 删除 (delete), or 正在删除… (deleting) while busy.
 * Any other kind shows 高级 (advanced) while busy and 简化 (simplified) otherwise. Every branch takes
 * the button scope, the Composer and an int of flags, and returns Unit.
 */
package app.settings2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import checks.Checks;
import app.callbacks.TernaryFunction;
import icons.AppIcons;
import layout.McaButtonScope;
import layout.PaddingModifiers;
import layout.SizeModifiers;
import app.animation.ChatIcon;
import app.animation.ProgressIndicator;
import app.animation.TextComposables;
import ui.ModifierCompanion;

public final class McaButtonContent implements TernaryFunction {
    public final int kind;
    public final boolean busy;

    /**
     * Constructor order is busy then kind, the reverse of the field order.
     */
    public McaButtonContent(final boolean busy, final int kind) {
        this.kind = kind;
        this.busy = busy;
    }

    @Override
    public final Object apply(final Object o, final Object o2, final Object o3) {
        switch (kind) {
            case 0: {
                final McaButtonScope mcaButtonScope = (McaButtonScope)o;
                final Composer composer = (Composer)o2;
                final int intValue = (int)o3;
                Checks.checkParameter("$this$McaButton", (Object)mcaButtonScope);
                // Tests bits 0 and 4 of the flags: only a value with bit 4 set and bit 0 clear,
                // such as 16, gives false, while 17 or 0 give true. This result and bit 0 are
                // handed to U.
                final boolean changed = (intValue & 0x11) != 16;
                final int flags = intValue & 1;
                final ComposerImpl composerImpl = (ComposerImpl)composer;
                // Content is emitted only when U returns true for these values; otherwise X is
                // called and no content call is made.
                if (composerImpl.U(flags, changed)) {
                    final ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    if (this.busy) {
                        // Each alternative is bracketed by d0 with its own constant and a closing
                        // q(false), so the spinner branch and the icon branch use distinct
                        // constants.
                        composerImpl.d0(503635417);
                        ProgressIndicator.circularProgress(SizeModifiers.size(modifier, 24), 0L, 2, 0L, 0, 0.0f, composer, 390, 58);
                        composerImpl.q(false);
                    }
                    else {
                        composerImpl.d0(503765648);
                        ChatIcon.icon(AppIcons.INSTALL, null, null, 0L, composer, 48, 12);
                        composerImpl.q(false);
                    }
                    // The label is emitted after either the spinner or the icon, so it follows the
                    // indicator in both states.
                    TextComposables.text("安装", PaddingModifiers.padding(modifier, 6, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 54, 0, 262140);
                }
                else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final McaButtonScope mcaButtonScope2 = (McaButtonScope)o;
                final Composer composer2 = (Composer)o2;
                final int intValue2 = (int)o3;
                Checks.checkParameter("$this$McaButton", (Object)mcaButtonScope2);
                final boolean changed2 = (intValue2 & 0x11) != 16;
                final int flags2 = intValue2 & 1;
                final ComposerImpl composerImpl2 = (ComposerImpl)composer2;
                if (composerImpl2.U(flags2, changed2)) {
                    TextComposables.text(this.busy ? "正在删除…" : "删除", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                }
                else {
                    composerImpl2.X();
                }
                return Unit.INSTANCE;
            }
            default: {
                final McaButtonScope mcaButtonScope3 = (McaButtonScope)o;
                final Composer composer3 = (Composer)o2;
                final int intValue3 = (int)o3;
                Checks.checkParameter("$this$McaButton", (Object)mcaButtonScope3);
                final boolean changed3 = (intValue3 & 0x11) != 16;
                final int flags3 = intValue3 & 1;
                final ComposerImpl composerImpl3 = (ComposerImpl)composer3;
                if (composerImpl3.U(flags3, changed3)) {
                    TextComposables.text(this.busy ? "高级" : "简化", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                }
                else {
                    composerImpl3.X();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
