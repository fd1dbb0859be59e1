package app.imageengine;

import java.util.List;

/**
 * The first of the three recommended-model lists SocCatalog.allSocs joins (ModelRepository.collectEnabled
 * reads each entry as a ModelScopeRecommendedModel): the built-in catalogue ModelCatalog.MODELS, the
 * only list of recommended models the code holds.
 */
public final class Dispatcher {
    public static final List socs = ModelCatalog.MODELS;

    private Dispatcher() {
    }
}
