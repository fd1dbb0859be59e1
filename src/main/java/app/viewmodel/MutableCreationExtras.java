/*
 * CreationExtras whose map begins as a copy of another instance's entries, so later changes to
 * either map don't affect the other. get returns null for keys that are absent.
 */
package app.viewmodel;

import ee.l_2;

import java.util.LinkedHashMap;

public final class MutableCreationExtras extends CreationExtras {

    public MutableCreationExtras(CreationExtras initialExtras) {
        l_2.i("initialExtras", initialExtras);
        LinkedHashMap initialMap = initialExtras.extras;
        l_2.i("initialExtras", initialMap);
        this.extras.putAll(initialMap);
    }

    @Override
    public final Object get(ExtrasKey key) {
        return this.extras.get(key);
    }
}
