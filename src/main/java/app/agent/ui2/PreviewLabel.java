/*
 * Wraps three different label composables in one two-argument callback that stores a label, a
 * Modifier2 and an int. The constructor used fixes kind, and invoke sends the stored values to
 * AgentScreens.SectionText, ContentRenderer.Label or OverlayUi.BubbleText, returning a0_2.a.
 */
package app.agent.ui2;

import app.callbacks.BinaryFunction;

import app.overlay.OverlayUi;

import app.settings2.ContentRenderer;

import ui.Modifier2;

import nd.a0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.s_2;

public final class PreviewLabel implements BinaryFunction {
    public final int kind;

    /**
     * For kind 0 this int is ORed with 1 before s_2.R, so size 4 gives 5. For kinds 1 and 2 it is
     * passed unchanged as the first argument, while s_2.R gets a fixed 49 or 385.
     */
    public final int size;

    public final String label;

    public final Modifier2 modifier;

    /**
     * The three constructors differ in parameter order, and each fixes a different kind: 0 here, 1
     * when the int comes first, 2 when it comes second.
     */
    public PreviewLabel(String label, Modifier2 modifier, int i) {
        this.kind = 0;
        this.label = label;
        this.modifier = modifier;
        this.size = i;
    }

    public PreviewLabel(int size, String label, Modifier2 modifier, int i) {
        this.kind = 1;
        this.size = size;
        this.label = label;
        this.modifier = modifier;
    }

    public PreviewLabel(String str, int i, Modifier2 modifier, int unused) {
        this.kind = 2;
        this.label = str;
        this.size = i;
        this.modifier = modifier;
    }

    @Override // app.callbacks.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        a0_2 unit = a0_2.a;
        switch (this.kind) {
            case 0:
                final Composer $composer = (Composer) obj;
                ((Integer) obj2).intValue();
                final String str = this.label;
                final int i = this.size;
                AgentScreens.SectionText(str, this.modifier, $composer, s_2.R(i | 1));
                break;
            case 1:
                Composer $composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                final String str2 = this.label;
                final int i2 = this.size;
                ContentRenderer.Label(i2, s_2.R(49), $composer2, str2, this.modifier);
                break;
            default:
                Composer $composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                final String str3 = this.label;
                final int i3 = this.size;
                OverlayUi.BubbleText(i3, s_2.R(385), $composer3, str3, this.modifier);
                break;
        }
        return unit;
    }
}
