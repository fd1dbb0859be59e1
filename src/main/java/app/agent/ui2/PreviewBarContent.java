/*
 * Draws a single piece of text as a two-argument callback taking a Composer and an Integer, with
 * kind choosing how. Kinds 0 to 4 pass text and flags to a helper from AgentScreens,
 * AgentHomeComponents or AssistantSettingsKt. Any other kind draws the text itself with padding
 * and theme colors. Three constructors fill the same three fields; the two-argument one fixes kind
 * at 2.
 */
package app.agent.ui2;

import app.callbacks.BinaryFunction;

import app.animation.AppColors;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.LocalTypography;
import app.animation.TextComposables;

import app.chat3.AssistantSettingsKt;

import layout.LayoutHelpers;

import ui.ModifierCompanion;

import nd.a0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.s_2;

public final class PreviewBarContent implements BinaryFunction {
    public final int kind;

    public final String text;

    /**
     * invoke uses flags in two ways: ORed with 1 before s_2.R in kinds 0, 2 and 3 (flags 6 gives
     * 7, flags 1 stays 1), and passed as a plain argument in kinds 1, 4 and the default branch.
     */
    public final int flags;

    public PreviewBarContent(int flags, int unused, String text, int kind) {
        this.kind = kind;
        this.text = text;
        this.flags = flags;
    }

    public PreviewBarContent(String text, int flags) {
        this.kind = 2;
        this.text = text;
        this.flags = flags;
    }

    public PreviewBarContent(String text, int flags, int kind) {
        this.kind = kind;
        this.text = text;
        this.flags = flags;
    }

    @Override // app.callbacks.BinaryFunction
    public final Object invoke(Object arg1, Object arg2) {
        a0_2 unit = a0_2.a;
        switch (this.kind) {
            case 0:
                Composer $composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                int flags = this.flags;
                String str = this.text;
                AgentScreens.TitleSection(str, $composer, s_2.R(flags | 1));
                break;
            case 1:
                Composer $composer2 = (Composer) arg1;
                ((Integer) arg2).intValue();
                int flags2 = this.flags;
                // Unlike kinds 0 and 2, flags goes here as its own argument, and s_2.R always
                // receives the fixed 7.
                AgentScreens.countRow(this.text, flags2, $composer2, s_2.R(7));
                break;
            case 2:
                Composer $composer3 = (Composer) arg1;
                ((Integer) arg2).intValue();
                int flags3 = this.flags;
                AgentScreens.showInfoText(this.text, $composer3, s_2.R(flags3 | 1));
                break;
            case 3:
                Composer $composer4 = (Composer) arg1;
                ((Integer) arg2).intValue();
                int flags4 = this.flags;
                AgentHomeComponents.showBodyText(this.text, $composer4, s_2.R(flags4 | 1));
                break;
            case 4:
                Composer $composer5 = (Composer) arg1;
                ((Integer) arg2).intValue();
                int flags5 = this.flags;
                AssistantSettingsKt.StatusLabel(this.text, flags5, $composer5, s_2.R(1));
                break;
            // Reached for any kind outside 0 to 4, such as 5 or -1.
            default:
                Composer $composer6 = (Composer) arg1;
                int i2 = ((Integer) arg2).intValue();
                // changed is false only when the low two bits of i2 equal 2: i2 = 2 or 6 gives
                // false, while 0, 1 or 3 gives true. U's result then chooses between drawing Text
                // and calling X.
                boolean changed = (i2 & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) $composer6;
                if (composerImpl.U(i2 & 1, changed)) {
                    u2.m0_2 textStyle = ((AppColors) composerImpl.k(LocalTypography.local)).textStyle;
                    long color = ((AppColors2) composerImpl.k(AppColorsLocal.local)).contentColor;
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    int flags6 = this.flags;
                    String str2 = this.text;
                    // Padding is 12 and 8 via LayoutHelpers.padding. Typography comes from
                    // LocalTypography and color from AppColorsLocal, both read through
                    // composerImpl.k. flags fills one of Text's int parameters.
                    TextComposables.Text(str2, LayoutHelpers.padding(modifier, 12, 8), color, 0L, null, null, 0L, null, 0L, 2, false, flags6, 0, textStyle, $composer6, 48, 384, 110584);
                    break;
                } else {
                    composerImpl.X();
                    break;
                }
        }
        return unit;
    }
}
