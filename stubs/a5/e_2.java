/** Stands for a5.e_2, an R8-renamed class of media3 (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). The shrinker also put a Kotlin Grouping (groupingBy) under this name: e_2(kind, source), kind 5 groups web-search documents by their provider (SupportUtils.summarizeSourceCategories). */
package a5;

@SuppressWarnings({"rawtypes", "unchecked"})
public class e_2 implements kotlin.collections.Grouping {
    private final int kind;
    private final Iterable source;

    public e_2() {
        this(-1, null);
    }

    public e_2(int kind, Iterable source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public java.util.Iterator sourceIterator() {
        if (source == null) {
            throw new UnsupportedOperationException("a5.e_2.sourceIterator");
        }
        return source.iterator();
    }

    @Override
    public Object keyOf(Object element) {
        if (kind == 5) {
            return ((com.ralbetro.mca.WebSearchDocument) element).provider;
        }
        throw new UnsupportedOperationException("a5.e_2.keyOf (kind " + kind + ")");
    }
}
