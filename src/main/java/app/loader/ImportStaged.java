package app.loader;

/** A workflow file picked for import and being read; name is its display name. */
public final class ImportStaged implements ImportLoading {
    public final String name;

    public ImportStaged(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ImportStaged && java.util.Objects.equals(this.name, ((ImportStaged) obj).name));
    }

    @Override
    public final int hashCode() {
        return this.name == null ? 0 : this.name.hashCode();
    }

    @Override
    public final String toString() {
        return "ImportStaged(name=" + this.name + ')';
    }
}
