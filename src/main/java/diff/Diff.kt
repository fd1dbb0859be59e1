package diff

import app.browser.BrowserNode
import app.browser.BrowserNodeChange
import app.browser.BrowserSnapshotDelta
import pd.MutableFileList

/**
 * The difference between two observations of a page, worked out from DshBrowserController (snapshot{since} answers
 * with it, a click or a typed text counts as a change when it is not empty): elements are matched by ref; a ref only
 * in the new observation is added, one only in the old is removed (by ref), one in both with other field values is
 * changed (the names of those fields with the new element); the text areas that are new come in page order.
 */
object Diff {
    fun compute(
        previous: List<BrowserNode>,
        current: List<BrowserNode>,
        previousAreas: List<String>?,
        areas: List<String>?,
    ): BrowserSnapshotDelta {
        val before = LinkedHashMap<String, BrowserNode>()
        for (node in previous) before[node.ref] = node
        val seen = HashSet<String>()
        val added = ArrayList<BrowserNode>()
        val changed = ArrayList<BrowserNodeChange>()
        var unchangedCount = 0
        for (node in current) {
            if (!seen.add(node.ref)) continue
            val old = before[node.ref]
            if (old == null) {
                added.add(node)
                continue
            }
            val fields = MutableFileList<String>()
            if (old.role != node.role) fields.add("role")
            if (old.name != node.name) fields.add("name")
            if (old.bounds != node.bounds) fields.add("bounds")
            if (old.inView != node.inView) fields.add("inView")
            if (old.disabled != node.disabled) fields.add("disabled")
            if (old.dup != node.dup) fields.add("dup")
            if (fields.isEmpty()) unchangedCount++ else changed.add(BrowserNodeChange(node.ref, fields, node))
        }
        val removed = ArrayList<String>()
        for (ref in before.keys) {
            if (ref !in seen) removed.add(ref)
        }
        val oldAreas = previousAreas ?: emptyList()
        val newAreas = areas ?: emptyList()
        val known = oldAreas.toHashSet()
        val newText = newAreas.filter { it !in known }
        return BrowserSnapshotDelta(added, removed, changed, unchangedCount, newText, oldAreas != newAreas)
    }
}
