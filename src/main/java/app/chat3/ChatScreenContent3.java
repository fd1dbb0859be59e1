/*
 * Holds the arguments of one ErrorMessages.render call and replays them with the composer each
 * time the lambda is invoked, returning nd.a0_2.a.
 */
package app.chat3;

import androidx.compose.runtime.Composer;

/**
 * Composable lambda that renders through ErrorMessages.render with the captured arguments.
 */
public final class ChatScreenContent3 implements app.callbacks.BinaryFunction {
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final boolean selected;
    public final String label;
    public final de.a_2 onClick;
    public final de.a_2 onLongClick;
    public final e1.f_2 modifier;
    public final String tag;
    public final e1.f_2 contentModifier;


    public ChatScreenContent3(String title, String subtitle, boolean enabled, boolean selected, String label, de.a_2 onClick, de.a_2 onLongClick, e1.f_2 modifier,
                              String tag, e1.f_2 contentModifier,
                              int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.selected = selected;
        this.label = label;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.tag = tag;
        this.contentModifier = contentModifier;
    }


    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        // The flags given to render come from s_2.R with a fixed argument, not from the incoming
        // value.
        int changedFlags = androidx.compose.runtime.s_2.R(817913863);
        ErrorMessages.render(title, subtitle, enabled, selected, label, onClick, onLongClick, modifier, tag, contentModifier, composer2, changedFlags);
        return nd.a0_2.a;
     }
}
