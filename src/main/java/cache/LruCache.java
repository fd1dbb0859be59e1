package cache;

/**
 * A small tagged object: the int it was made with selects the behaviour of the code that holds it
 * (the device-info tool keeps 25; the text-selection rectangle test tells 26 from the rest).
 */
public final class LruCache {
    public final int a;

    public LruCache(int kind) {
        this.a = kind;
    }

    @Override
    public String toString() {
        return "LruCache(" + this.a + ")";
    }
}
