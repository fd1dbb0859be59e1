/*
 * Holds the arguments of one StartupMessageCard call and replays them each time invoke runs,
 * handing over the composer that invoke receives.
 */
package com.ralbetro.mca;

public final class ContentRenderLambda implements app.callbacks.BinaryFunction {
    public final de.k_2 config;
    public final float scale;
    public final String title;
    public final String subtitle;
    public final de.a_2 onAction;
    public final String label;
    public final de.a_2 onSecondary;
    public final String caption;
    public final de.a_2 onTertiary;
    public final String hint;
    /**
     * changed and changedExtra are bit-flag ints forwarded to StartupMessageCard. On each replay
     * changed gets its lowest bit set, and changedExtra is passed on untouched.
     */
    public final int changed;
    public final int changedExtra;

    public ContentRenderLambda(de.k_2 config, float scale, String title, String subtitle, de.a_2 onAction, String label, de.a_2 onSecondary, String caption, de.a_2 onTertiary, String hint, int changed, int changedExtra) {
        this.config = config;
        this.scale = scale;
        this.title = title;
        this.subtitle = subtitle;
        this.onAction = onAction;
        this.label = label;
        this.onSecondary = onSecondary;
        this.caption = caption;
        this.onTertiary = onTertiary;
        this.hint = hint;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    /**
     * The second argument is only cast to Integer, which checks its type, and its value is never
     * used. The stored changed value is OR'ed with 1 and run through
     * androidx.compose.runtime.s_2.R before the call. Returns nd.a0_2.a.
     */
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
        ((Integer) changedArg).getClass();
        ChatWorkerUtils.StartupMessageCard(this.config, this.scale, this.title, this.subtitle, this.onAction, this.label, this.onSecondary, this.caption, this.onTertiary, this.hint, composer, androidx.compose.runtime.s_2.R(this.changed | 1), this.changedExtra);
        return nd.a0_2.a;
    }
}
