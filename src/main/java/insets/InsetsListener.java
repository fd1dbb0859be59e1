/*
 * Receives window insets for InsetsOverlay's hidden view and builds two b_2.b results from the
 * insets typed 519 and 64: one from the current insets and one ignoring visibility. When either
 * result differs from what the overlay last stored, it stores both and walks the trackers from
 * last to first. The walk throws from StringFormatter.outOfBounds at the first tracker holding
 * items. The given insets are returned unchanged.
 */
package insets;

import android.view.View;

import app.runtime3.StringFormatter;

import java.util.ArrayList;

import p3.b_2;

import v3.g1_2;

import viewsupport.InsetsSnapshot;
import viewsupport.WindowInsetsListener;

public final class InsetsListener implements WindowInsetsListener {
    public final InsetsOverlay holder;

    public InsetsListener(InsetsOverlay insetsOverlay) {
        this.holder = insetsOverlay;
    }

    @Override
    public final g1_2 onApplyWindowInsets(View view, g1_2 windowInsetsCompat) {
        InsetsOverlay insetsOverlay = this.holder;
        ArrayList updatedValues = insetsOverlay.trackers;
        b_2 systemBars = windowInsetsCompat.a.getInsets(519);
        InsetsSnapshot insetsSnapshot = windowInsetsCompat.a;
        b_2 union = b_2.b(systemBars, insetsSnapshot.getInsets(64));
        // This second value uses the visibility-ignoring insets for the same two types, so a
        // change in visibility alone can differ from the first value.
        b_2 unionCaution = b_2.b(insetsSnapshot.getInsetsIgnoringVisibility(519), insetsSnapshot.getInsetsIgnoringVisibility(64));
        // Both values are stored before the walk, so a repeat delivery of the same insets skips
        // the walk even if the previous walk threw.
        if (!union.equals(insetsOverlay.currentInsets) || !unionCaution.equals(insetsOverlay.lastInsets)) {
            insetsOverlay.currentInsets = union;
            insetsOverlay.lastInsets = unionCaution;
            for (int size = updatedValues.size() - 1; -1 < size; size += -1) {
                ArrayList list = ((InsetsTracker) updatedValues.get(size)).items;
                int last = list.size() - 1;
                if (last >= 0) {
                    throw StringFormatter.outOfBounds(last, list);
                }
            }
        }
        return windowInsetsCompat;
    }
}
