/** Stands for kotlin-reflect's Annotations value under the name typeinfo.Annotation (stand-in: a list of annotations; EMPTY has none). */
package typeinfo;

public class Annotation {
    public static final Annotation EMPTY = new Annotation(java.util.Collections.emptyList());

    public final java.util.List entries;

    public Annotation(java.util.List entries) {
        this.entries = entries;
    }
}
