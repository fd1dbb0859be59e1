package app.models;

/** Whether an installed model's files are all present and intact, or damaged. */
public enum BundleVariants {
    COMPLETE,
    DAMAGED
}
