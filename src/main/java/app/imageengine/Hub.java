package app.imageengine;

/**
 * The model hub a download comes from, with the name the download cards show for it. Source
 * pages go by ordinal: ModelScope's summary page first, then the Hugging Face mirror.
 */
public enum Hub {
    MODELSCOPE("ModelScope"),
    HUGGING_FACE("Hugging Face");

    public final String label;

    Hub(String label) {
        this.label = label;
    }
}
