/** Stands for kotlin-reflect's RuntimeSourceElementFactory under the name runtime.SourceElementFactory (stand-in): the source element of a Java element is the element itself, wrapped. */
package runtime;

public final class SourceElementFactory {
    public Source sourceOf(Object javaElement) {
        return new Source(javaElement);
    }

    /** RuntimeSourceElement: the Java element a descriptor comes from. */
    public static final class Source {
        public final Object javaElement;

        Source(Object javaElement) {
            this.javaElement = javaElement;
        }
    }
}
