/*
 * Orders KnowledgeBaseRecord values by name without regard to case. Both names are lower-cased
 * with Locale.ROOT, and wl.b_2.j on the two strings gives the result.
 */
package app.importer;

import com.ralbetro.mca.KnowledgeBaseRecord;

import java.util.Comparator;
import java.util.Locale;

public final class NameComparator implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        String name = ((KnowledgeBaseRecord) left).name;
        Locale locale = Locale.ROOT;
        String leftName = name.toLowerCase(locale);
        ee.l_2.h("toLowerCase(...)", leftName);
        String rightName = ((KnowledgeBaseRecord) right).name.toLowerCase(locale);
        ee.l_2.h("toLowerCase(...)", rightName);
        return wl.b_2.j(leftName, rightName);
    }
}
