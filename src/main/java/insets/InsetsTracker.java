/*
 * Adds itself to an InsetsOverlay's trackers list when built, and keeps an items list that every
 * tracker walk in this package expects to be empty, a shown flag, and the visibleCount that
 * InsetsAnimationCallback raises and lowers. A non-empty initialItems list makes the constructor
 * throw from StringFormatter.outOfBounds before the tracker registers.
 */
package insets;

import app.runtime3.StringFormatter;

import java.util.ArrayList;

public final class InsetsTracker {
    public final InsetsOverlay host;
    public final ArrayList items;
    public boolean isShown;
    public int visibleCount;

    public InsetsTracker(InsetsOverlay compositionHost, ArrayList initialItems) {
        this.items = new ArrayList();
        if (initialItems.size() > 0) {
            throw StringFormatter.outOfBounds(0, initialItems);
        }
        if (initialItems.size() > 0) {
            throw StringFormatter.outOfBounds(0, initialItems);
        }
        this.host = compositionHost;
        ArrayList updatedValues = compositionHost.trackers;
        // Registers once per instance; because items was just created empty, the checks that
        // follow never throw.
        if (!updatedValues.contains(this)) {
            updatedValues.add(this);
            int last = this.items.size() - 1;
            if (last >= 0) {
                throw StringFormatter.outOfBounds(last, this.items);
            }
            int last2 = this.items.size() - 1;
            if (last2 >= 0) {
                throw StringFormatter.outOfBounds(last2, this.items);
            }
        }
    }
}
