/** Stands for Compose's LazyLayoutItemContentFactory under its short name androidx.compose.foundation.lazy.layout.j0_2 (stand-in: b = getContentType of a slot key, through the item provider's content types; the stand-in composes every item, so a key without a provider has no content type). */
package androidx.compose.foundation.lazy.layout;

public class j0_2 {
    /** The item provider's content type of a key, given when the factory is made; null when there is none. */
    private final java.util.function.Function<Object, Object> contentTypeOf;

    public j0_2(java.util.function.Function<Object, Object> contentTypeOf) {
        this.contentTypeOf = contentTypeOf;
    }

    /** getContentType(key). */
    public Object b(Object key) {
        return contentTypeOf == null ? null : contentTypeOf.apply(key);
    }
}
