/*
 * Keeps, for each tab id, the refs of the most recent snapshot and the generation it belongs to,
 * and answers ref lookups with either the matching node or a typed rejection. register replaces a
 * tab's whole map and remove drops it. resolve checks the ref's form first, then the tab's
 * generation, then whether another tab owns the ref, and that chooses between STALE_REF, STALE_TAB
 * and SNAPSHOT_REQUIRED. isInOtherTab is the shared scan behind both STALE_TAB branches.
 */
package app.browser;

import ah.o_2;
import app.model.files.AppUtils;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RefRegistry
{

    /** Refs: {@code r} + 7 lowercase hex, with an optional {@code -N}
     *  suffix of up to three digits. */
    public static final o_2 REF_PATTERN = new o_2("^r[0-9a-f]{7}(-\\d{1,3})?$");

    /**
     * Maps tab id to TabSnapshot, one entry per tab, replaced on each register.
     */
    public final HashMap tabs = new HashMap<>();

    /** Installs [tabId]'s fresh snapshot as its current page generation -
     *  refs from any other generation no longer resolve. */
    public final void register(String tabId, long generation, List nodes)
    {
        // Insertion order follows the snapshot's node order. A duplicate ref keeps its first
        // position but maps to the later node, and nodes that fail isValidRef are dropped.
        LinkedHashMap map = new LinkedHashMap(nodes.size());
        Iterator it = nodes.iterator();

        while (it.hasNext()) {
            BrowserNode next = (BrowserNode) it.next();
            if (AppUtils.isValidRef(next.ref)) {
                map.put(next.ref, next);
            }
        }

        TabSnapshot tabSnapshot = new TabSnapshot(generation, map);
        this.tabs.put(tabId, tabSnapshot);

    }

    public final boolean isInOtherTab(String str, String str2)
    {
        HashMap hashMap = this.tabs;
        if (!hashMap.isEmpty()) {
            Iterator it = hashMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                // Objects.equals lets a null key or tabId be compared without failing; the scan is
                // linear in the number of tabs.
                if (!java.util.Objects.equals((String) entry.getKey(), str) && ((TabSnapshot) entry.getValue()).elements.containsKey(str2)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Drops a closing tab's refs - nothing resolves against a dead tab. */
    public final void remove(String str)
    {
        this.tabs.remove(str);
    }

    /** Resolves a ref against [tabId]'s snapshot for [pageGeneration].
     *  A ref registered on another tab is reported as {@code STALE_TAB},
     *  not {@code SNAPSHOT_REQUIRED} or {@code STALE_REF}. */
    public final RefResult resolve(long pageGeneration, String tabId, String ref)
    {
        if (!AppUtils.isValidRef(ref)) {
            return new RejectedOutcome(org.mozilla.gecko.util.e_2.i(BrowserErrorCode.INVALID_REF,
                    "The ref is not an element identity fingerprint",
                    "refs look like r0123abc or r0123abc-2; take one from browser_snapshot or browser_find", 8));
        }
        TabSnapshot tabSnapshot = (TabSnapshot) this.tabs.get(tabId);
        // A generation mismatch falls through to the branch below, so a ref from this tab's older
        // generation yields SNAPSHOT_REQUIRED rather than STALE_REF. For example, tab A registered
        // at generation 3 and resolved at 4 with one of its own refs, held by no other tab, gets
        // SNAPSHOT_REQUIRED.
        if (tabSnapshot != null && tabSnapshot.generation == pageGeneration) {
            BrowserNode browserNode = (BrowserNode) tabSnapshot.elements.get(ref);
            if (browserNode != null) {
                return new ValidOutcome(browserNode);
            }
            // This check runs only after the current tab misses, so a ref present in both tabs
            // resolves locally.
            if (isInOtherTab(tabId, ref)) {
                return new RejectedOutcome(org.mozilla.gecko.util.e_2.i(BrowserErrorCode.STALE_TAB,
                        "The ref belongs to a different tab than the active one",
                        "switch to the tab that produced the ref (browser_tabs op=switch) and retry", 8));
            }
            return new RejectedOutcome(org.mozilla.gecko.util.e_2.i(BrowserErrorCode.STALE_REF,
                    "The ref no longer identifies an element on this page",
                    "the page changed or the element disappeared; call browser_snapshot or browser_find again", 8));
        }
        if (isInOtherTab(tabId, ref)) {
            return new RejectedOutcome(org.mozilla.gecko.util.e_2.i(BrowserErrorCode.STALE_TAB,
                    "The ref belongs to a different tab than the active one",
                    "switch to the tab that produced the ref (browser_tabs op=switch) and retry", 8));
        }
        return new RejectedOutcome(org.mozilla.gecko.util.e_2.i(BrowserErrorCode.SNAPSHOT_REQUIRED,
                "No snapshot is registered for the active page generation",
                "call browser_snapshot or browser_find first; the host never guesses coordinates", 8));

    }
}
