package video.model;

/** How serious an import diagnostic is. */
public enum Severity {
    INFO,
    WARNING,
    ERROR
}
