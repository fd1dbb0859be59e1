package app.ui2;

/** The model picker's source tab: models already on the device, or model files from the hub (ImportContinuation records LOCAL for a local model and FILES for a hub model). */
public enum ModelSource {
    LOCAL,
    FILES
}
