/*
 * Defers one of two composable calls until a composer arrives. Variant 0 renders
 * CheckSpec.AgentSection from a title, header text, row list, stats map and callback. Any other
 * variant renders AssistantEditor.ActionRow from a title, content lambda, two colors and an
 * action. The same Object fields are cast per variant, and both paths return the shared unit value
 * after the switch.
 */
package app.agent3;

import java.util.List;
import java.util.Map;

import androidx.compose.runtime.Composer;

import app.chat3.AssistantEditor;

public final class AgentSectionLambda implements app.callbacks.BinaryFunction {
    public final int variant;
    public final String title;
    public final Object header;
    public final Object rows;
    public final Object stats;
    public final nd.e_2 onRetry;
    public final int paddingFlags;
    public final int changedFlags;

    public AgentSectionLambda(String title, Object header, Object rows, Object stats, nd.e_2 onRetry, int paddingFlags, int changedFlags, int variant) {
        this.variant = variant;
        this.title = title;
        this.header = header;
        this.rows = rows;
        this.stats = stats;
        this.onRetry = onRetry;
        this.paddingFlags = paddingFlags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                String headerText = (String) this.header;
                List list = (List) this.rows;
                Map map = (Map) this.stats;
                de.k_2 retryCallback = (de.k_2) this.onRetry;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // paddingFlags is ORed with 1 before R, so bit 0 is always set in what R receives;
                // for example 6 becomes 7 and 7 stays 7. changedFlags goes through unchanged as
                // the final argument.
                int flags = androidx.compose.runtime.s_2.R(this.paddingFlags | 1);
                CheckSpec.AgentSection(this.title, headerText, list, map, retryCallback, composer, flags, this.changedFlags);
                break;
            }
            default: {
                e1.f_2 content = (e1.f_2) this.header;
                // In this branch rows and stats hold r1.t_2 values passed as the two colors, and
                // onRetry is cast to de.a_2 rather than de.k_2.
                r1.t_2 rowsColor = (r1.t_2) this.rows;
                r1.t_2 statsColor = (r1.t_2) this.stats;
                de.a_2 retryAction = (de.a_2) this.onRetry;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = androidx.compose.runtime.s_2.R(this.paddingFlags | 1);
                AssistantEditor.ActionRow(this.title, content, rowsColor, statsColor, retryAction, composer, flags, this.changedFlags);
                break;
            }
        }
        return nd.a0_2.a;
    }
}
