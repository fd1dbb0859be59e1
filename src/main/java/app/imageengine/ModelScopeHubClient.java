/*
 * Thin client over a model repository plus a lookup into ImageEngineConstants' per-model tables.
 * listModels checks its four arguments and forwards them unchanged to the repository.
 * lookupCachedModel returns a revision and a SHA-256 string for a model id, but only when the
 * resolved and recommended names agree.
 */
package app.imageengine;

import java.util.List;
import java.util.Map;
import java.util.Set;

import app.model.ModelRepository;
import app.runtime.Intrinsics;
import kotlin.Pair;

public final class ModelScopeHubClient {
    public final ModelRepository client;

    public ModelScopeHubClient(ModelRepository client2) {
        this.client = client2;
    }

    /**
     * Each argument is checked for null before the call, so a null fails here rather than inside
     * the repository.
     */
    public List listModels(String input, String revision, Hub provider, Set extensions) {
        Intrinsics.checkParameter("input", input);
        Intrinsics.checkParameter("revision", revision);
        Intrinsics.checkParameter("provider", provider);
        Intrinsics.checkParameter("extensions", extensions);
        return this.client.listRepoModels(input, revision, provider, extensions);
    }

    public Pair lookupCachedModel(String modelId, String resolvedName, String recommendedName) {
        Intrinsics.checkParameter("modelId", modelId);
        Intrinsics.checkParameter("resolvedName", resolvedName);
        Intrinsics.checkParameter("recommendedName", recommendedName);
        // The match ignores case, so "Model.MNN" and "model.mnn" count as the same name.
        boolean nameMatches = resolvedName.equalsIgnoreCase(recommendedName);
        // Both tables are read by modelId even when the names differ; an id missing from a table
        // yields null in that half of the Pair, and a name mismatch yields (null, null).
        Long galaxyRevision = (Long) ((Map) ImageEngineConstants.profileRevisions).get(modelId);
        Long revisionMatch = nameMatches ? galaxyRevision : null;
        String galaxySha256 = (String) ((Map) ImageEngineConstants.profileSha256s).get(modelId);
        String profileSha256 = nameMatches ? galaxySha256 : null;
        return new Pair<>(revisionMatch, profileSha256);
    }
}
