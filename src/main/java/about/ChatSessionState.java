package about;

/**
 * The state of one selectable row as AgentPanelLambda kind 11 (renderSelectableItem) reads it: whether the row
 * can be selected, whether it is, and the third text it shows (read as its timestamp). Its builder hands the
 * settings page's state in this slot (app.agent4.ScreenContentFactory), a class that is not this one.
 */
public class ChatSessionState {
    public final boolean selectable;
    public final boolean selected;
    public final String timestamp;

    public ChatSessionState(boolean selectable, boolean selected, String timestamp) {
        this.selectable = selectable;
        this.selected = selected;
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "ChatSessionState(selectable=" + selectable + ", selected=" + selected + ", timestamp=" + timestamp + ")";
    }
}
