package app.chat3;

/** The height cap of a dropdown menu, as AssistantEditor.computeLimit works it out. */
public final class MenuHeightBudget extends LimitState {
    public MenuHeightBudget(int maxHeightDp, boolean scrollable) {
        super(maxHeightDp, scrollable);
    }
}
