package app.agent.ui2;

/**
 * The agent screens' shared message block under the name the tool package error section calls:
 * the message text in the section's message style (the style and the selectable flag are the
 * caller's; the stand-in draws plain text). AgentScreens does the drawing.
 */
public final class AgentCommonUi extends AgentScreens {
    private AgentCommonUi() {
    }

    public static void messageBlock(String message, Object modifier, boolean selectable, Object style, Object composer,
                                    int changed, int defaults) {
        SectionText(message, (defaults & 2) != 0 ? null : modifier, composer, changed);
    }
}
