/** Stands for a Compose value holding one colour under the name app.render.CacheStore (stand-in): the default a composition local's provider (ProviderThunk kind 8) gives. */
package app.render;

public final class CacheStore {
    /** The packed colour (PackedValues.pack). */
    public final long color;

    public CacheStore(long color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CacheStore && ((CacheStore) other).color == this.color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.color);
    }
}
