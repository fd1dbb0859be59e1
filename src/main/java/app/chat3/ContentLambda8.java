/*
 * Captures ten display values at construction. When invoked with a composer and an Integer, it
 * casts the composer to m_2 and forwards all ten values in field order to
 * AssistantEditor.messageActions, together with the result of s_2.R(1).
 */
package app.chat3;

import androidx.compose.runtime.m_2;
import androidx.compose.runtime.s_2;
import de.a_2;
import de.n_2;
import nd.a0_2;

public final class ContentLambda8
implements n_2 {
    public final boolean enabled;
    public final boolean expanded;
    public final a_2 content;
    public final a_2 header;
    public final a_2 footer;
    public final a_2 actions;
    public final boolean checked;
    public final boolean highlighted;
    public final boolean dismissible;
    public final a_2 trailing;

    public ContentLambda8(boolean enabled, boolean expanded, a_2 content, a_2 header, a_2 footer, a_2 actions, boolean checked, boolean highlighted, boolean dismissible, a_2 trailing, int changed) {
        this.enabled = enabled;
        this.expanded = expanded;
        this.content = content;
        this.header = header;
        this.footer = footer;
        this.actions = actions;
        this.checked = checked;
        this.highlighted = highlighted;
        this.dismissible = dismissible;
        this.trailing = trailing;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // A composer that is not an m_2 makes this cast throw ClassCastException.
        composer = (m_2)composer;
        ((Integer)changed).intValue();
        int flags = s_2.R(1);
        // Several neighbouring arguments share a type (booleans and a_2 values), so a swapped pair
        // still compiles; keep this call in field order.
        AssistantEditor.messageActions(this.enabled, this.expanded, this.content, this.header, this.footer, this.actions, this.checked, this.highlighted, this.dismissible, this.trailing, (m_2)composer, flags);
        return a0_2.a;
    }
}
