package app.imageengine;

/** The sigma an image scheduler contract ends its schedule on (ZERO: the last step denoises fully). */
public enum FinalSigmaType {
    ZERO;
}
