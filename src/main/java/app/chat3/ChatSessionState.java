package app.chat3;

import java.util.List;

/**
 * What the context panel (ContextPanelLambda) reads of the chat session: the context options it
 * lists, the selected option's value (its radio is checked), and whether the choice is locked (rows
 * disabled and dimmed).
 */
public final class ChatSessionState {
    public final List<ContextOption> contextOptions;
    public final String selectedValue;
    public final boolean isLocked;

    public ChatSessionState(List<ContextOption> contextOptions, String selectedValue, boolean isLocked) {
        this.contextOptions = contextOptions;
        this.selectedValue = selectedValue;
        this.isLocked = isLocked;
    }
}
