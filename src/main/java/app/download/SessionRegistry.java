/*
 * Keeps SessionEntry values in a LinkedHashMap in insertion order, alongside a lock object, an id
 * counter starting at 1, a limit of 4 and a 120000 ms value. trimEntries caps the retained entries
 * near 32.
 */
package app.download;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SessionRegistry {
    public final de.a_2 scheduler;
    public final int maxAttempts = 4;
    public final long timeoutMs = 120000;
    public final Object lock = new Object();
    public final LinkedHashMap entries = new LinkedHashMap();
    public long nextId = 1;

    public SessionRegistry() {
        CurrentTimeMillisFunction currentTimeMillisFunction = CurrentTimeMillisFunction.CURRENT_TIME_MILLIS;
        this.scheduler = currentTimeMillisFunction;
    }

    // Drops entries that are no longer pending while more than 32 are kept.
    public final void trimEntries() {
        LinkedHashMap linkedHashMap = this.entries;
        if (linkedHashMap.size() > 32) {
            Iterator it = linkedHashMap.entrySet().iterator();
            // Removal goes oldest first, because LinkedHashMap iterates in insertion order.
            // Pending entries are kept, so the map can stay above 32: 35 entries with only the
            // first two finished drop to 33.
            while (linkedHashMap.size() > 32 && it.hasNext()) {
                Object next = it.next();
                ee.l_2.h("next(...)", next);
                if (((SessionEntry) ((Map.Entry) next).getValue()).state != PopupState.PENDING) {
                    it.remove();
                }
            }
        }
    }
}
