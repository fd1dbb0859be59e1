package app.chat3;

/**
 * One choice of the context panel's option list (ContextPanelLambda's second form): value is what
 * the chat session state's selectedValue is compared with to check its radio, label the row's text.
 * A click on the row is androidx.compose.runtime.g0_2 body 25, which reads the item as a
 * DismissTarget: it hands id (= value) to the panel's callback and closes the panel.
 */
public final class ContextOption extends DismissTarget {
    public final String value;
    public final String label;

    public ContextOption(String value, String label) {
        super(value);
        this.value = value;
        this.label = label;
    }
}
