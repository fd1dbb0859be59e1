/*
 * Adapts a ResolverSource to ModelBundleResolver by forwarding each resolve call, with its
 * arguments unchanged, to the source's resolver and returning that result.
 */
package com.ralbetro.mca;

import app.imageengine.DownloadRequest;
import app.imageengine.ModelBundleResolver;
import app.imageengine.ModelSyncContinuation;
import app.settings2.ShareActions;
import java.io.File;

public final class SourceDelegate implements ModelBundleResolver {
    public final int kind;
    public final ResolverSource source;

    public SourceDelegate(ResolverSource source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override // app.imageengine.ModelBundleResolver
    public final Object resolve(DownloadRequest downloadRequest, File file, File file2, ShareActions shareActions, ModelSyncContinuation modelSyncContinuation) {
        // Both branches make the same call, so every value of kind, 0 or any other, resolves the
        // same way.
        switch (this.kind) {
            case 0:
                return this.source.resolver.resolve(downloadRequest, file, file2, shareActions, modelSyncContinuation);
            default:
                return this.source.resolver.resolve(downloadRequest, file, file2, shareActions, modelSyncContinuation);
        }
    }
}
