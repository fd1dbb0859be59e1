package com.ralbetro.mca;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.agent.ui2.AgentHomeComponents;
import app.animation.AppColors;
import app.animation.AppColors2;
import app.animation.LocalTypography;
import app.animation.TextComposables;
import kotlin.Unit;

/**
 * The text content slot the agent screens hand to a Surface, Card, top bar or label button: it
 * shows text in the theme's style for that slot. Kind 8 and 11 are titles (the top bar's and a
 * section's), kind 9 a status line, kind 20 a button label, and kind 4 a card's body text. Kind 12
 * is the restart of AgentHomeComponents.renderSectionTitle with the captured $changed.
 */
public final class TextSlotLambda implements app.callbacks.BinaryFunction, de.o_2 {
    public final int kind;
    public final String text;
    public final int changed;

    public TextSlotLambda(String text, int kind) {
        this.kind = kind;
        this.text = text;
        this.changed = 0;
    }

    public TextSlotLambda(String text, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.changed = changed;
    }

    /** Called as a plain content slot: (composer, $changed). */
    @Override
    public final Object invoke(Object composer, Object flags) {
        int intValue = ((Integer) flags).intValue();
        if (this.kind == 12) {
            // The restart runs the section title again with $changed marked as forced.
            AgentHomeComponents.renderSectionTitle(this.text, (Composer) composer, this.changed | 1);
            return Unit.INSTANCE;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
            showText((Composer) composer);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** Called as a scoped content slot (row or column scope, composer, $changed). */
    @Override
    public final Object f(Object scope, Object composer, Object flags) {
        int intValue = ((Integer) flags).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // 17 is 16+1: the body is skipped only when those two bits read exactly 16.
        if (composerImpl.U(intValue & 1, (intValue & 17) != 16)) {
            showText((Composer) composer);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private void showText(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        AppColors typography = (AppColors) composerImpl.k(LocalTypography.local);
        AppColors2 colors = (AppColors2) composerImpl.k(AppColors2.local);
        u2.m0_2 style;
        long color;
        switch (this.kind) {
            case 8:
            case 11:
                style = typography.titleStyle;
                color = colors.primary;
                break;
            case 9:
                style = typography.caption;
                color = colors.secondary;
                break;
            case 20:
                style = typography.label;
                color = colors.primary;
                break;
            default:
                style = typography.body;
                color = colors.primary;
                break;
        }
        TextComposables.text(this.text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
    }
}
