package app.imageengine;

/** The model hub a download comes from, with the name the download cards show for it. */
public enum Hub {
    HUGGING_FACE("Hugging Face"),
    MODELSCOPE("ModelScope");

    public final String label;

    Hub(String label) {
        this.label = label;
    }
}
