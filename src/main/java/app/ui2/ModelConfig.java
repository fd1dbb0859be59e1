package app.ui2;

/** The recommendation filter panel's open tab under the model hub's name: filters, then sort. */
public enum ModelConfig {
    FILTER,
    SORT
}
