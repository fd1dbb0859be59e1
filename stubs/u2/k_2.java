/** Stands for Compose's LinkAnnotation.Clickable under its short name (stand-in): the tag a and its listener. */
package u2;

public final class k_2 {
    public final String a;
    public final Object listener;

    public k_2(String tag, Object listener) {
        this.a = tag;
        this.listener = listener;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && ((k_2) other).a.equals(this.a) && java.util.Objects.equals(((k_2) other).listener, this.listener);
    }

    @Override
    public int hashCode() {
        return this.a.hashCode();
    }
}
