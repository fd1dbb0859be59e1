/*
 * Mode 0 collects into an insertion-ordered map through a LookupFunction sink. Any other mode
 * collects into a list through a LambdaDispatcher sink, which also receives a HashSet and a w_2
 * holder. Each call builds fresh collections before readFile fills them.
 */
package app.chat3;

import com.ralbetro.mca.LambdaDispatcher;
import com.ralbetro.mca.LookupFunction;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;

/**
 * Runs readFile over file with fallback, then returns the collected entries paired with the count
 * readFile returns.
 */
public final class FileScanTask implements app.callbacks.ValueSupplier {
    /**
     * Zero selects the map-based collection, and every other value selects the list-based one.
     */
    public final int mode;

    public final File file;

    public final de.a_2 fallback;

    public FileScanTask(File file, de.a_2 fallback, int i) {
        this.mode = i;
        this.file = file;
        this.fallback = fallback;
    }

    @Override
    public final Object b() {
        switch (this.mode) {
            case 0:
                LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                LookupFunction lookupFunction = new LookupFunction(linkedHashMap, 4);
                // The map is empty until the sink fills it during readFile. It is created per
                // call, so repeated b() calls never share entries.
                int count = ComponentFactory.readFile(this.file, this.fallback, lookupFunction);
                return new ParsedPayload(linkedHashMap, count);
            default:
                ArrayList arrayList = new ArrayList<>();
                HashSet hashSet = new HashSet<>();
                ee.w_2 ref = new ee.w_2();
                LambdaDispatcher dispatcher = new LambdaDispatcher(hashSet, ref, arrayList, 25);
                // The set and the w_2 holder live only for this call, and only the list is
                // returned.
                int count2 = ComponentFactory.readFile(this.file, this.fallback, dispatcher);
                return new ParsedPayload(arrayList, count2);
        }
    }
}
