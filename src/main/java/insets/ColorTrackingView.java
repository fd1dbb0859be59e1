/*
 * A hidden view that InsetsOverlay adds to the host; on each configuration change it rereads the
 * host group's background color and, when that color differs, stores it in the overlay. It then
 * walks the overlay's trackers from last to first. A tracker with any items makes it throw from
 * StringFormatter.outOfBounds with that tracker's last index, so the method returns normally only
 * while every tracker's item list is empty.
 */
package insets;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import app.runtime3.StringFormatter;

public final class ColorTrackingView extends View {
    public final InsetsOverlay holder;
    public final ViewGroup group;

    public ColorTrackingView(InsetsOverlay insetsOverlay, Context context, ViewGroup viewGroup) {
        super(context);
        this.holder = insetsOverlay;
        this.group = viewGroup;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        int i;
        InsetsOverlay insetsOverlay = this.holder;
        ArrayList updatedValues = insetsOverlay.trackers;
        Drawable background = this.group.getBackground();
        // Only a ColorDrawable background gives a color; any other background, or no background at
        // all, counts as 0.
        if (background instanceof ColorDrawable) {
            i = ((ColorDrawable) background).getColor();
        } else {
            i = 0;
        }
        // If the color is unchanged, the tracker walk is skipped entirely.
        if (insetsOverlay.backgroundColor != i) {
            insetsOverlay.backgroundColor = i;
            for (int size = updatedValues.size() - 1; -1 < size; size += -1) {
                ArrayList list = ((InsetsTracker) updatedValues.get(size)).items;
                int last = list.size() - 1;
                if (last >= 0) {
                    throw StringFormatter.outOfBounds(last, list);
                }
            }
        }
    }
}
