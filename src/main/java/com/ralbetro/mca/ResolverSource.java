package com.ralbetro.mca;

import app.imageengine.ModelBundleResolver;

/**
 * Where model bundle requests are resolved: holds the resolver that does the work. Worked out
 * from SourceDelegate, which hands every resolve call on to source.resolver unchanged.
 */
public final class ResolverSource {
    public final ModelBundleResolver resolver;

    public ResolverSource(ModelBundleResolver resolver) {
        this.resolver = resolver;
    }
}
