/*
 * Adapts four title and subtitle renderers to one two-argument invoke, chosen by kind. Kinds 0, 1
 * and the default pass the stored flags with the low bit set. Kind 2 instead passes flags as data
 * and uses a fixed flag value.
 */
package app.agent.ui2;

import androidx.compose.runtime.Composer;

import app.settings2.ContentRenderer;
import app.ui2.DownloadComposables;

public final class ScreenContent implements app.callbacks.BinaryFunction {
    public final int kind;
    public final int flags;
    public final String title;
    public final String subtitle;

    /**
     * Puts the int first to select kind 2. The trailing changed argument is discarded.
     */
    public ScreenContent(int flags, String title, String subtitle, int changed) {
        this.kind = 2;
        this.flags = flags;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Takes kind from the caller: 0 gives TitleWithSubtitle, 1 gives downloadRow, 2 gives
     * renderWithIcon, and any other value gives renderText.
     */
    public ScreenContent(String title, String subtitle, int flags, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        nd.a0_2 unit = nd.a0_2.a;
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                {
                    int i2 = androidx.compose.runtime.s_2.R(this.flags | 1);
                    AgentScreens.TitleWithSubtitle(this.title, this.subtitle, composer, i2);
                    break;
                }
            case 1:
                {
                    int i3 = androidx.compose.runtime.s_2.R(this.flags | 1);
                    DownloadComposables.downloadRow(this.title, this.subtitle, composer, i3);
                    break;
                }
            case 2:
                // Here flags is the first data argument of renderWithIcon, and the flag argument
                // is always R(439), never derived from the stored flags.
                ContentRenderer.renderWithIcon(this.flags, this.title, this.subtitle, composer, androidx.compose.runtime.s_2.R(439));
                break;
            default:
                int i4 = this.flags;
                ContentRenderer.renderText(this.title, this.subtitle, composer, androidx.compose.runtime.s_2.R(i4 | 1));
                break;
        }
        return unit;
    }
}
