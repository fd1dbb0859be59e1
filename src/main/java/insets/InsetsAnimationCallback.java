/*
 * Tracks insets animations for InsetsOverlay's trackers, acting only on animations whose type mask
 * overlaps 519. h records which of the four edges differ between the two insets held in the
 * bounds. g uses those flags to set each edge's fraction from the running animations. f raises
 * every tracker's visibleCount, and e lowers it and drops the animation's flags. Because the map
 * is keyed by animation, h must run before g can use that animation's fraction. As in the other
 * insets classes, a tracker holding items makes the tracker walks throw from
 * StringFormatter.outOfBounds.
 */
package insets;

import android.graphics.RectF;

import app.runtime3.StringFormatter;

import v3.ac_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import p3.b_2;

import v3.g1_2;

import viewsupport.InsetsAnimation;

import workflow4.ValueHolder;

public final class InsetsAnimationCallback extends ac_2 {
    public final InsetsOverlay holder;
    /**
     * Maps each animation to the edge bit mask written by h; animations with no entry leave every
     * edge at fraction 1 in g.
     */
    public final HashMap changeFlags = new HashMap();

    public InsetsAnimationCallback(InsetsOverlay hostView) {
        super(0);
        this.holder = hostView;
    }

    @Override
    public final void e(InsetsAnimation animation) {
        InsetsOverlay insetsOverlay = this.holder;
        ArrayList updatedValues = insetsOverlay.trackers;
        // The same 519 mask test as in f and h; animations outside it leave the counts and flags
        // unchanged.
        if ((animation.delegate.getTypeMask() & 519) != 0) {
            this.changeFlags.remove(animation);
            for (int size = updatedValues.size() - 1; -1 < size; size += -1) {
                InsetsTracker insetsTracker = (InsetsTracker) updatedValues.get(size);
                // The count drops on every call, but only a step from a positive value to exactly
                // 0, for example from 1 to 0, reaches the items check; starting from 0 it moves to
                // -1 with no check.
                boolean z = insetsTracker.visibleCount > 0;
                int i = insetsTracker.visibleCount - 1;
                insetsTracker.visibleCount = i;
                if (z && i == 0) {
                    ArrayList list = insetsTracker.items;
                    int last = list.size() - 1;
                    if (last >= 0) {
                        throw StringFormatter.outOfBounds(last, list);
                    }
                }
            }
        }
    }

    @Override
    public final void f(InsetsAnimation animation) {
        ArrayList updatedValues = this.holder.trackers;
        // Every tracker's count rises by one for each matching animation, which e later balances
        // by lowering it.
        if ((animation.delegate.getTypeMask() & 519) != 0) {
            for (int size = updatedValues.size() - 1; -1 < size; size += -1) {
                InsetsTracker insetsTracker = (InsetsTracker) updatedValues.get(size);
                insetsTracker.visibleCount++;
            }
        }
    }

    @Override
    public final g1_2 g(g1_2 insets, List runningAnimations) {
        InsetsOverlay insetsOverlay = this.holder;
        ArrayList updatedValues = insetsOverlay.trackers;
        // per edge, the fraction of the running animation that changes it
        RectF rectF = new RectF(1.0f, 1.0f, 1.0f, 1.0f);
        // Walks from the last running animation to the first, so when several animations flag the
        // same edge, the one at index 0 sets it last and its fraction wins.
        int size = runningAnimations.size() - 1;
        if (size >= 0) {
            while (true) {
                int i = size - 1;
                InsetsAnimation animation = (InsetsAnimation) runningAnimations.get(size);
                Integer num = (Integer) this.changeFlags.get(animation);
                if (num != null) {
                    int intValue = num.intValue();
                    float interpolatedFraction = animation.delegate.getFraction();
                    if ((intValue & 1) != 0) {
                        rectF.left = interpolatedFraction;
                    }
                    if ((intValue & 2) != 0) {
                        rectF.top = interpolatedFraction;
                    }
                    if ((intValue & 4) != 0) {
                        rectF.right = interpolatedFraction;
                    }
                    if ((intValue & 8) != 0) {
                        rectF.bottom = interpolatedFraction;
                    }
                }
                // i is the next index to visit, and the loop ends once index 0 has been processed.
                if (i < 0) {
                    break;
                }
                size = i;
            }
        }
        b_2.b(insets.a.getInsets(519), insets.a.getInsets(64));
        for (int size2 = updatedValues.size() - 1; -1 < size2; size2 += -1) {
            ArrayList list = ((InsetsTracker) updatedValues.get(size2)).items;
            int last = list.size() - 1;
            if (last >= 0) {
                throw StringFormatter.outOfBounds(last, list);
            }
        }
        // The insets passed in are returned unchanged.
        return insets;
    }

    @Override
    public final ValueHolder h(InsetsAnimation animation, ValueHolder bounds) {
        if ((animation.delegate.getTypeMask() & 519) != 0) {
            // bit per edge (1 left, 2 top, 4 right, 8 bottom) whose inset changes
            b_2 insets = (b_2) bounds.extra;
            b_2 insets2 = (b_2) bounds.data;
            // For example, if only d differs between extra and data the mask is 8, and g then
            // moves only rectF.bottom; if a and c both differ the mask is 1 | 4 = 5.
            int i = insets.a != insets2.a ? 1 : 0;
            if (insets.b != insets2.b) {
                i |= 2;
            }
            if (insets.c != insets2.c) {
                i |= 4;
            }
            if (insets.d != insets2.d) {
                i |= 8;
            }
            this.changeFlags.put(animation, Integer.valueOf(i));
        }
        // The bounds are returned unchanged, after the flags are recorded.
        return bounds;
    }
}
