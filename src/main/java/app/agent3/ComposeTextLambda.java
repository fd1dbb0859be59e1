/*
 * Draws a single text label with a modifier, picking one of four title or hint composables by the
 * kind fixed at construction; invoke takes the composer and an int and returns a0_2.a after the
 * chosen call.
 */
package app.agent3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.s_2;
import app.chat3.AssistantEditor;
import app.overlay.OverlayUi;
import app.ui2.DownloadComposables;
import de.n_2;
import k1.q_2;
import nd.a0_2;

public final class ComposeTextLambda implements n_2 {
    public final int kind;
    public final q_2 modifier;
    public final String text;

    /**
     * Parameters arrive as int, text, modifier, kind, and the kind is taken from the last one.
     */
    public ComposeTextLambda(int i, String str, q_2 modifier2, int kind) {
        this.kind = kind;
        this.text = str;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Kinds 0 to 2 pass s_2.R(1) as the final argument; any other kind, including negative
        // values, goes to the default branch, which passes s_2.R(49).
        switch (this.kind) {
            case 0:
                int flags = s_2.R(1);
                CheckSpec.SectionTitle(this.text, this.modifier, composer, flags);
                break;
            case 1:
                int flags2 = s_2.R(1);
                AssistantEditor.renderTitle(this.text, this.modifier, composer, flags2);
                break;
            case 2:
                int flags3 = s_2.R(1);
                DownloadComposables.TitleText(this.text, this.modifier, composer, flags3);
                break;
            default:
                int flags4 = s_2.R(49);
                OverlayUi.HintLabel(this.text, this.modifier, composer, flags4);
                break;
        }
        return a0_2.a;
    }
}
