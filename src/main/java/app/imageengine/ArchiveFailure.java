package app.imageengine;

import java.util.Collections;
import java.util.List;

/**
 * The second recommended-model list SocCatalog.allSocs joins. The code holds no entries for it
 * (ModelCatalog.MODELS is the only catalogue of ModelScopeRecommendedModel), so it is empty.
 */
public final class ArchiveFailure {
    public static final List socs = Collections.emptyList();

    private ArchiveFailure() {
    }
}
