/** Stands for kotlin-reflect's per-index annotation table under the name typeinfo.AnnotationTable (stand-in: entries by index, null where none). */
package typeinfo;

public class AnnotationTable {
    public final java.util.List entries;

    public AnnotationTable(java.util.List entries) {
        this.entries = entries;
    }
}
