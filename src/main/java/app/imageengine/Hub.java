package app.imageengine;

/** The model hub a download comes from. */
public enum Hub {
    HUGGING_FACE,
    MODELSCOPE
}
