package imageengine;

import app.imageengine.ModelBundleResolver;

/**
 * Holds the bundle resolver that the bundle audit cache (androidx.media3.common.util.c_2, default
 * kind) is built with; worked out from that constructor, its only caller.
 */
public final class LazyProvider {
    public final ModelBundleResolver resolver;

    public LazyProvider(ModelBundleResolver resolver) {
        this.resolver = resolver;
    }
}
