/*
 * Stores the arguments for one of three composable calls and replays that call when it is invoked
 * with a composer. Each constructor fixes `mode` to 0, 1 or 2 and spreads its arguments over the
 * shared fields in its own layout, so a field such as `title` or `subtitle` holds a different type
 * in each mode. `invoke` casts the fields back with the layout that matches the mode. Mode 0 calls
 * `ChatScreens.settingsRow`, mode 1 calls `s0.t9_2.a`, and mode 2 calls `AppButtons.switchRow`.
 * Every path returns `nd.a0_2.a`.
 */
package app.chat3;

import app.design.AppButtons;

public final class ModelActionContent implements app.callbacks.BinaryFunction {
    public final Object style;
    public final Object subtitle;
    public final int flags;
    public final Object content;
    /**
     * Typed as `nd.e_2`, yet it receives a `de.k_2` in mode 2 and a `de.n_2` in modes 0 and 1, so
     * both of those types must be assignable to `nd.e_2`.
     */
    public final nd.e_2 title;
    /**
     * Each branch of `invoke` passes this value on with its low bit set, and does so on every
     * call.
     */
    public final int changedFlags;
    public final boolean checked;
    public final boolean enabled;
    /**
     * Read only by the switch in `invoke`, which must cast the fields with the layout of the
     * constructor that set this value.
     */
    public final int mode;

    /**
     * Mode 2: `onCheckedChange` goes into `title` and `label` into `subtitle`, which is the
     * reverse of mode 1, where `onCheckedChange` sits in `subtitle`.
     */
    public ModelActionContent(boolean enabled, de.k_2 onCheckedChange, k1.q_2 modifier, boolean checked, s0.s9_2 colors, String label, int changedFlags, int flags) {
        this.mode = 2;
        this.enabled = enabled;
        this.title = onCheckedChange;
        this.content = modifier;
        this.checked = checked;
        this.style = colors;
        this.subtitle = label;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    /**
     * Mode 1: `thumbContent` takes `title`, and `colors` takes `style`, as it does in mode 2.
     */
    public ModelActionContent(boolean enabled, de.k_2 onCheckedChange, k1.q_2 modifier, de.n_2 thumbContent, boolean checked, s0.s9_2 colors, int changedFlags, int flags) {
        this.mode = 1;
        this.enabled = enabled;
        this.subtitle = onCheckedChange;
        this.content = modifier;
        this.title = thumbContent;
        this.checked = checked;
        this.style = colors;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    /**
     * Mode 0: the click callback is kept in `style` and the subtitle text in `content`, so the
     * casts in case 0 must follow this layout.
     */
    public ModelActionContent(de.n_2 icon, String titleText, String subtitleText, boolean enabled, boolean checked, de.a_2 onClick, int changedFlags, int flags) {
        this.mode = 0;
        this.title = icon;
        this.subtitle = titleText;
        this.content = subtitleText;
        this.enabled = enabled;
        this.checked = checked;
        this.style = onClick;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    // Restart lambdas: each mode re-invokes its composable with updated change flags.
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Only modes 0, 1 and 2 are ever set, so `default` handles exactly mode 2.
        switch (mode) {
            case 0: {
                de.n_2 icon = (de.n_2) title;
                String titleText = (String) this.subtitle;
                String subtitleText = (String) this.content;
                de.a_2 onClick = (de.a_2) this.style;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) arg1;
                // ORing 1 into the stored flags before they pass through `R` means the recomposed
                // call always sees that bit set, whatever was captured at construction.
                int updatedFlags = androidx.compose.runtime.s_2.R(changedFlags | 1);
                ChatScreens.settingsRow(icon, titleText, subtitleText, enabled, checked, onClick, composer, updatedFlags, flags);
                break;
            }
            case 1: {
                de.k_2 onCheckedChange = (de.k_2) this.subtitle;
                k1.q_2 modifier = (k1.q_2) this.content;
                de.n_2 thumbContent = (de.n_2) title;
                s0.s9_2 colors = (s0.s9_2) this.style;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) arg1;
                int updatedFlags = androidx.compose.runtime.s_2.R(changedFlags | 1);
                s0.t9_2.a(enabled, onCheckedChange, modifier, thumbContent, checked, colors, composer, updatedFlags, flags);
                break;
            }
            default: {
                de.k_2 onCheckedChange = (de.k_2) title;
                k1.q_2 modifier = (k1.q_2) this.content;
                s0.s9_2 colors = (s0.s9_2) this.style;
                String label = (String) this.subtitle;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) arg1;
                int updatedFlags = androidx.compose.runtime.s_2.R(changedFlags | 1);
                AppButtons.switchRow(enabled, onCheckedChange, modifier, checked, colors, label, composer, updatedFlags, flags);
                break;
            }
        }
        return nd.a0_2.a;
    }
}
