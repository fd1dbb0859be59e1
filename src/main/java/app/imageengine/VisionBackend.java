package app.imageengine;

/** The backend a vision model bundle runs its encoder on. */
public enum VisionBackend {
    CPU,
    QNN_HTP
}
