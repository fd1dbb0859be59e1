package app.ui.widgets;

import app.video3.ComfyRemoteEndpointScreens;

/** The restart of app.video3.ComfyRemoteEndpointScreens.ClickableIcon: the same arguments (modifier, tag, enabled and test tag as resolved), the changed flags updated, the defaults mask as passed. */
public final class IconButtonRestarter implements app.callbacks.BinaryFunction {
    public final String contentDescription;
    public final de.a_2 onClick;
    public final k1.q_2 modifier;
    public final String tag;
    public final boolean enabled;
    public final String testTag;
    public final e1.f_2 content;
    public final int changed;
    public final int defaults;

    public IconButtonRestarter(String contentDescription, de.a_2 onClick, k1.q_2 modifier, String tag, boolean enabled, String testTag, e1.f_2 content, int changed, int defaults) {
        this.contentDescription = contentDescription;
        this.onClick = onClick;
        this.modifier = modifier;
        this.tag = tag;
        this.enabled = enabled;
        this.testTag = testTag;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        ComfyRemoteEndpointScreens.ClickableIcon(this.contentDescription, this.onClick, this.modifier, this.tag, this.enabled, this.testTag, this.content, (androidx.compose.runtime.m_2) composer, androidx.compose.runtime.s_2.R(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
