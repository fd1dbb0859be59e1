package app.models;

/** A selectable model: its id and its mode (LambdaDispatcher branch 11 falls back to "CHAT" when mode is null). */
public class ModelOption {
    public final String id;
    public final String mode;

    public ModelOption(String id, String mode) {
        this.id = id;
        this.mode = mode;
    }
}
