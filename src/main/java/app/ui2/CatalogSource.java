package app.ui2;

/** Which list the model page shows: the recommended catalogue or the models already on the device (ModeLabelSupplier picks RECOMMENDED in session mode). */
public enum CatalogSource {
    RECOMMENDED,
    LOCAL
}
