/*
 * Comparator whose ordering is fixed by an int chosen at construction; each compare call casts
 * both arguments to the type its kind expects, so passing any other type throws
 * ClassCastException.
 */
package app.models;

import java.util.Comparator;
import java.util.Locale;

public final class OrderComparator implements Comparator {
    // Selects which of the sort orders below this comparator applies.
    public final int kind;

    public OrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Kinds 2, 3, 4 and 6 run identical code and pass obj2's addedAt first, the reverse of the
        // argument order used by the other cases; kind 5 compares whether each config has any
        // physical copies.
        switch (this.kind) {
            case 0:
                return wl.b_2.j(((BooleanSchema) obj).sortKey, ((BooleanSchema) obj2).sortKey);
            case 1:
                return wl.b_2.j(((CheckSpec) obj).sortKey, ((CheckSpec) obj2).sortKey);
            case 2:
                return wl.b_2.j(((ModelConfig) obj2).addedAt, ((ModelConfig) obj).addedAt);
            case 3:
                return wl.b_2.j(((ModelConfig) obj2).addedAt, ((ModelConfig) obj).addedAt);
            case 4:
                return wl.b_2.j(((ModelConfig) obj2).addedAt, ((ModelConfig) obj).addedAt);
            case 5:
                return wl.b_2.j(!((ModelConfig) obj).physicalCopies.isEmpty(), !((ModelConfig) obj2).physicalCopies.isEmpty());
            case 6:
                return wl.b_2.j(((ModelConfig) obj2).addedAt, ((ModelConfig) obj).addedAt);
            // Any kind other than 0 through 6 lands here, comparing bundle names lowercased with
            // Locale.ROOT so the order does not change with the device locale.
            default:
                String str = ((RecoverableInstalledBundle) obj).name;
                Locale locale = Locale.ROOT;
                String lowerCase = str.toLowerCase(locale);
                ee.l_2.h("toLowerCase(...)", lowerCase);
                String lowerCase2 = ((RecoverableInstalledBundle) obj2).name.toLowerCase(locale);
                ee.l_2.h("toLowerCase(...)", lowerCase2);
                return wl.b_2.j(lowerCase, lowerCase2);
        }
    }
}
