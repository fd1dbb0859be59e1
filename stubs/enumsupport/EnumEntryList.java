/** Stands for Kotlin's EnumEntriesList under the name TaskPackageCodec gives it (extends vd.b_2, which holds the enum's constants as a read-only list). */
package enumsupport;

public class EnumEntryList<E> extends vd.b_2<E> {
    public EnumEntryList(E[] entries) {
        super(entries);
    }
}
