package app.imageengine;

import java.util.Collections;
import java.util.List;

import checks.Checks;

/**
 * An MNN model bundle a recommended model downloads: its id, title, the repository and revision it
 * comes from, the hub serving it, what it supports and the component files. Worked out from
 * ModelCatalog (the two constructors), ModelScopeRecommendedModel (equals, hashCode, toString) and
 * app.agent6.ModelResolverKt, which lists the files of repo at revision on hub and matches each of
 * components against them.
 */
public final class MnnBundle {
    public final String id;
    public final String title;
    public final String repo;
    public final String revision;
    public final Hub hub;
    public final ToolSupport toolSupport;
    public final List components;

    public MnnBundle(String id, String title, String repo, String revision, Hub hub, ToolSupport toolSupport, List components) {
        Checks.notNullParam("id", id);
        Checks.notNullParam("title", title);
        Checks.notNullParam("repo", repo);
        Checks.notNullParam("revision", revision);
        Checks.notNullParam("hub", hub);
        Checks.notNullParam("toolSupport", toolSupport);
        this.id = id;
        this.title = title;
        this.repo = repo;
        this.revision = revision;
        this.hub = hub;
        this.toolSupport = toolSupport;
        this.components = components == null ? Collections.emptyList() : components;
    }

    /**
     * The defaults constructor: bit 16 of flags leaves the hub at ModelScope (else Hugging Face, the
     * one hub the catalogue passes), bit 32 the support at STANDARD (else TEXT_ONLY, the one value
     * the catalogue passes), bit 64 the components at none.
     */
    public MnnBundle(int flags, String id, String title, String repo, String revision, List components) {
        this(id, title, repo, revision,
                (flags & 16) != 0 ? Hub.MODELSCOPE : Hub.HUGGING_FACE,
                (flags & 32) != 0 ? ToolSupport.STANDARD : ToolSupport.TEXT_ONLY,
                (flags & 64) != 0 ? null : components);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MnnBundle)) {
            return false;
        }
        MnnBundle bundle = (MnnBundle) other;
        return this.id.equals(bundle.id) && this.title.equals(bundle.title) && this.repo.equals(bundle.repo)
                && this.revision.equals(bundle.revision) && this.hub == bundle.hub
                && this.toolSupport == bundle.toolSupport && this.components.equals(bundle.components);
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode();
        result = (result * 31) + this.title.hashCode();
        result = (result * 31) + this.repo.hashCode();
        result = (result * 31) + this.revision.hashCode();
        result = (result * 31) + this.hub.hashCode();
        result = (result * 31) + this.toolSupport.hashCode();
        return (result * 31) + this.components.hashCode();
    }

    @Override
    public final String toString() {
        return "MnnBundle(id=" + this.id + ", title=" + this.title + ", repo=" + this.repo + ", revision="
                + this.revision + ", hub=" + this.hub + ", toolSupport=" + this.toolSupport + ", components="
                + this.components + ")";
    }
}
