/*
 * A one-argument predicate over a shared HashSet, whose behaviour is chosen by kind.
 */
package com.ralbetro.mca;

import de.k_2;
import ee.l_2;
import java.util.HashSet;

public final class UniqueStringFilter implements k_2 {
    public final int kind;
    public final HashSet set;

    public UniqueStringFilter(HashSet hashSet, int i) {
        this.kind = i;
        this.set = hashSet;
    }

    @Override
    public final Object c(Object obj) {
        boolean contains;
        switch (this.kind) {
            // Kind 0 tests whether the string is already in the set and leaves the set unchanged.
            case 0:
                String str = (String) obj;
                l_2.i("it", str);
                contains = this.set.contains(str);
                break;
            // Any other kind adds the record's id and returns true only the first time that id
            // appears, so ids a, b, a give true, true, false.
            default:
                CloudModelRecord cloudModelRecord = (CloudModelRecord) obj;
                l_2.i("it", cloudModelRecord);
                contains = this.set.add(cloudModelRecord.id);
                break;
        }
        return Boolean.valueOf(contains);
    }
}
