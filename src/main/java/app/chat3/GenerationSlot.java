package app.chat3;

/** A generation slot: its id and the model it runs (androidx.compose.runtime.g0_2 body 27). */
public final class GenerationSlot {
    public final String id;
    public final String modelId;

    public GenerationSlot(String id, String modelId) {
        this.id = id;
        this.modelId = modelId;
    }

    @Override
    public final String toString() {
        return "GenerationSlot(" + "id=" + this.id + ", modelId=" + this.modelId + ")";
    }
}
