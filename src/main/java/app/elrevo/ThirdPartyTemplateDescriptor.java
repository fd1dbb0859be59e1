/*
 * Holds a template's id, resource key and project type as a value type, with equality and hashing
 * over all three fields.
 */
package app.elrevo;

import ee.Intrinsics;
import app.metadata.MetadataUtils;
import util.HashUtils;

/** Descriptor of a template shipped in a third-party tool package. */
public final class ThirdPartyTemplateDescriptor {
    public final String id;
    public final String resourceKey;
    public final String projectType;

    public ThirdPartyTemplateDescriptor(String id, String resourceKey,
                                        String projectType) {
        Intrinsics.i("resourceKey", resourceKey);
        this.id = id;
        this.resourceKey = resourceKey;
        this.projectType = projectType;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ThirdPartyTemplateDescriptor)) return false;
        ThirdPartyTemplateDescriptor o = (ThirdPartyTemplateDescriptor) other;
        if (!Intrinsics.e(id, o.id)) return false;
        if (!Intrinsics.e(resourceKey, o.resourceKey)) return false;
        if (!Intrinsics.e(projectType, o.projectType)) return false;
        return true;
    }

    /**
     * Starts from id's hash, folds in resourceKey through HashUtils.mixString with multiplier 31,
     * then adds projectType's hash, or 0 when projectType is null.
     */
    @Override public final int hashCode() {
        int hash = id.hashCode();
        hash = HashUtils.mixString(hash * 31, 31, resourceKey);
        return hash + (projectType == null ? 0 : projectType.hashCode());
    }

    /**
     * HashUtils.startBuilder lays out the labels and values in field order, and
     * MetadataUtils.appendTwo adds projectType and the closing parenthesis.
     */
    @Override public final String toString() {
        StringBuilder builder = HashUtils.startBuilder("ThirdPartyTemplateDescriptor(id=", id, ", resourceKey=", resourceKey, ", projectType=");
        return MetadataUtils.appendTwo(builder, projectType, ")");
    }
}
