/** Stands for a kotlin-reflect member scope whose entry map is a lazy delegate, under the name scopes.LazyScope (stand-in: the entries delegate is a kotlin.Lazy of a Map). */
package scopes;

public class LazyScope {
    /** The KProperty of the entries delegate (the code reads index 0). */
    public static final kotlin.reflect.KProperty[] $$delegatedProperties = new kotlin.reflect.KProperty[1];

    public final kotlin.Lazy entriesDelegate;

    public LazyScope(kotlin.Lazy entriesDelegate) {
        this.entriesDelegate = entriesDelegate;
    }
}
