package app.imageengine;

/** The backend a vision model bundle runs its encoder on. */
public enum Backend2 {
    CPU,
    QNN_HTP
}
