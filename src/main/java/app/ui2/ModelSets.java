package app.ui2;

import java.util.Set;

/**
 * The model name set ContentLambda2 kind 13 (the recommended card's download button) reads and drops: a static
 * read kept for its class's initialisation. Read as ModelUtils' first set (sdxlModelNames), the one static Set
 * of the recommendation helpers.
 */
public final class ModelSets {
    public static final Set ids = ModelUtils.sdxlModelNames;

    private ModelSets() {
    }
}
