package app.importer;

/**
 * What ToolPackageManager keeps as its store: the two-argument block its builder hands it
 * (l1_2 builds it as UiContentAction kind 0, which copies a picked document into a file).
 * UiContentAction implements it.
 */
public interface AppStateStore extends de.n_2 {
}
