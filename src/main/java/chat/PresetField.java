package chat;

/** A choice in a model's backend menu. key is what is applied with the model id; "custom" opens the GPU layer editor instead. */
public final class PresetField {
    public final String key;

    public PresetField(String key) {
        this.key = key;
    }
}
