/** Stands for Kotlin's SetBuilder (what buildSet fills) under the name sets.StringSet (extends pd.i_2, the SetBuilder stand-in; items is the set itself, its iterator a sets.StringCursor). */
package sets;

public class StringSet extends pd.i_2<String> {
    /** The backing collection (the builder's own elements). */
    public final java.util.Set<String> items = this;

    public StringSet() {
    }

    @Override
    public java.util.Iterator<String> iterator() {
        return new StringCursor(super.iterator());
    }
}
