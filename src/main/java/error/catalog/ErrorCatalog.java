/*
 * Looks up an error code's entry in the map held by catalog, and throws IllegalStateException when
 * there is none.
 */
package error.catalog;

import app.bridge2.ProviderThunk;
import java.util.Map;
import nd.p_2;
import app.inference.l7_2;

public abstract class ErrorCatalog {
    // Lazily built map from error code to catalog entry.
    public static final p_2 catalog = l7_2.e0(
        new ProviderThunk(6)
    );

    public static ErrorCatalogEntry entryFor(CatalogErrorCode code) {
        ErrorCatalogEntry entry = (ErrorCatalogEntry) ((Map) catalog.getValue()).get(code);
        // An absent code and a null mapping both fail here, so callers never get null back.
        if (entry == null) {
            throw new IllegalStateException(
                "No catalog entry found for code: " + code
            );
        }
        return entry;
    }
}
