package agent;

/** The key a resource is cached and loaded under: its file name (never empty). */
public final class ResourceKey {
    public final String name;

    public ResourceKey(String name) {
        ee.l_2.i("name", name);
        if (name.isEmpty()) {
            throw new IllegalArgumentException("resource name must not be empty");
        }
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ResourceKey && name.equals(((ResourceKey) other).name));
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "ResourceKey(name=" + name + ")";
    }
}
