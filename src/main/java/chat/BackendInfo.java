package chat;

/**
 * A backend as app.chat.ui.ComposeContentLambda kinds 8 / 9 show it: its name above the backend's value field, and
 * the backend card (AssistantSettingsKt.BackendCard). Nobody builds those kinds yet; the name is all they read.
 */
public final class BackendInfo {
    public final String name;

    public BackendInfo(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "BackendInfo(name=" + name + ")";
    }
}
