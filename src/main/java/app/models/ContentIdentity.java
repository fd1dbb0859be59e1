package app.models;

import java.util.Objects;

/**
 * Where a model's content comes from, as a comparable value (com.ralbetro.mca.ModelFileUpdate kind 8 counts a model
 * verified when its identity is in the verified set): a hub repository (host and "owner/name", lowercased) or a
 * local source (the URI as given). Only a repository identity names content that others can verify; a local copy's
 * URI does not.
 */
public final class ContentIdentity {
    public final String host;
    public final String path;
    public final boolean repository;

    public ContentIdentity(String host, String path, boolean repository) {
        ee.l_2.i("path", path);
        this.host = host;
        this.path = path;
        this.repository = repository;
    }

    public final boolean isVerifiable() {
        return this.repository;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentIdentity)) {
            return false;
        }
        ContentIdentity that = (ContentIdentity) other;
        return Objects.equals(this.host, that.host) && this.path.equals(that.path) && this.repository == that.repository;
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(this.host) * 31 + this.path.hashCode()) * 31 + (this.repository ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ContentIdentity(host=" + this.host + ", path=" + this.path + ", repository=" + this.repository + ")";
    }
}
