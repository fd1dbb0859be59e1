package app.chat3;

/**
 * What the circular storage badge (StorageStatusContent) shows in its centre, by ordinal:
 * the label alone, an icon above the label, or the memory icon with a free/total caption and the
 * value text.
 */
public enum ImageFormat {
    LABEL,
    ICON,
    MEMORY
}
