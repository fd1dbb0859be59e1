package app.download;

/** Why the page's file chooser request is refused (directory-tree grants are not supported). */
public enum PickerRejection {
    TREE_GRANT_NOT_SUPPORTED;
}
