/*
 * Keeps a focused rectangle in view when its container shrinks, and works out how far to scroll
 * for pending bring-into-view requests. onSizeChanged records each new size in currentOffset. When
 * the size shrinks along the orientation, it tests the anchor rectangle against the old and new
 * sizes through isVisible. If the rectangle was visible before and is not after, it sets cancelled
 * and calls launchAnimation, which starts a ScrollAnimationJob in the node's coroutine scope.
 * calculateScrollDelta picks a target from the pending requests, or from the anchor rectangle, and
 * asks the current ScrollSpec for the distance.
 */
package app.runtime3;

import collection.ObjectVector;
import app.diagnostics.Diagnostics;
import app.geometry.Bounds;
import app.intrinsics.Checks;
import app.motion.MotionSpec;
import app.sizes.SizeConversions;
import app.ui.compose.CoroutineLauncher;
import kotlinx.coroutines.CoroutineStart;
import app.ui.modifier.ModifierNode;
import app.ui.nodes.LocalReaderNode;
import app.ui.nodes.NodeUtils;
import app.ui.nodes.SizeObserverNode;
import app.units.IntSizes;

import com.ralbetro.mca.ScrollAnimationJob;

public final class ScrollAnimator extends ModifierNode implements LocalReaderNode, SizeObserverNode {
    /**
     * Set when onSizeChanged launches an animation. While set, calculateScrollDelta may fall back
     * to the anchor rectangle and onSizeChanged launches nothing further.
     */
    public boolean cancelled;
    /**
     * Checked before launching, both in onSizeChanged and in launchAnimation's error report.
     */
    public boolean animating;
    public ScrollOrientation orientation;
    public final BackendType3 scrollState;
    public boolean reverseDirection;
    public final FocusedRectProvider anchorProvider;
    /**
     * calculateScrollDelta reads BringIntoViewRequest entries from the vector this holds.
     */
    public final androidx.compose.foundation.lazy.layout.n_2 itemRegistry;
    /**
     * Last container size from onSizeChanged, starting at the UnsetOffset sentinel; getOffset
     * reads it with the sentinel mapped to 0.
     */
    public long currentOffset;

    public ScrollAnimator(ScrollOrientation orientation, BackendType3 scrollState, boolean reverseDirection,
            FocusedRectProvider anchorProvider) {
        super();
        this.orientation = orientation;
        this.scrollState = scrollState;
        this.reverseDirection = reverseDirection;
        this.anchorProvider = anchorProvider;
        this.itemRegistry = new androidx.compose.foundation.lazy.layout.n_2(1);
        this.currentOffset = UnsetOffset.value;
    }

    /**
     * Walks the requests from the last entry to the first. It keeps each rectangle that fits the
     * container along the axis and stops at the first that does not; that one becomes the target
     * only if nothing fitted before it. For example, heights 50, 300, 80 (first to last) in a 200
     * container give 80: 80 fits, then 300 does not and ends the walk.
     */
    public static final float calculateScrollDelta(ScrollAnimator animator, ScrollSpec spec, long offset) {
        long size = animator.currentOffset;
        ObjectVector requests = animator.itemRegistry.a;
        int i = requests.size - 1;
        Object[] content = requests.content;
        int length = content.length;
        Bounds focused = null;
        Bounds target;
        if (i < length) {
            target = null;
            for (; i >= 0; i--) {
                // Requests whose provider yields null are skipped and do not end the walk.
                Bounds rect = (Bounds) ((BringIntoViewRequest) content[i]).rectProvider.invoke();
                if (rect != null) {
                    long rectSize = rect.size();
                    long containerSize = SizeConversions.toSize(animator.getOffset());
                    int ordinal = animator.orientation.ordinal();
                    int compare;
                    // Ordinal 0 compares the low halves and ordinal 1 the high halves; any other
                    // ordinal throws.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new androidx.media3.exoplayer.q0(false);
                        }
                        compare = Float.compare(Float.intBitsToFloat((int) (rectSize >> 32)),
                                Float.intBitsToFloat((int) (containerSize >> 32)));
                    } else {
                        compare = Float.compare(Float.intBitsToFloat((int) (rectSize & 0xffffffffL)),
                                Float.intBitsToFloat((int) (containerSize & 0xffffffffL)));
                    }
                    // stop at the first request that no longer fits into the container
                    if (compare > 0) {
                        if (target == null) {
                            target = rect;
                        }
                        break;
                    }
                    target = rect;
                }
            }
        } else {
            target = null;
        }
        // With no usable request, the anchor rectangle is consulted only while cancelled is set;
        // otherwise no scroll is needed and 0 is returned.
        if (target == null) {
            if (animator.cancelled) {
                focused = (Bounds) animator.anchorProvider.invoke();
            }
            if (focused == null) {
                return 0.0F;
            }
            target = focused;
        }
        long containerSize = SizeConversions.toSize(size);
        int ordinal = animator.orientation.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new androidx.media3.exoplayer.q0(false);
            }
            float left = target.left;
            // The spec receives the leading edge relative to the offset, the rectangle's extent,
            // and the container extent on the same axis. The offset halves are read as ints, while
            // the rectangle edges and size halves are floats.
            return spec.distance(left - (int) (offset >> 32), target.right - left,
                    Float.intBitsToFloat((int) (containerSize >> 32)));
        }
        float top = target.top;
        return spec.distance(top - (int) (offset & 0xffffffffL), target.bottom - top,
                Float.intBitsToFloat((int) (containerSize & 0xffffffffL)));
    }

    // Bits of mask select defaults: 1 uses the current size, 2 uses a zero offset.
    public static boolean isVisible(ScrollAnimator animator, Bounds rect, long size, long offset, int mask) {
        // Visible means both halves of the relocation distance are within half a pixel: 0.3 passes
        // and 0.6 fails.
        long distance = animator.relocationDistance(rect, (mask & 1) != 0 ? animator.getOffset() : size,
                (mask & 2) != 0 ? 0L : offset);
        return Math.abs(Float.intBitsToFloat((int) (distance >> 32))) <= 0.5F
                && Math.abs(Float.intBitsToFloat((int) (distance & 0xffffffffL))) <= 0.5F;
    }

    @Override
    public final boolean autoInvalidate() {
        return false;
    }

    public final long getOffset() {
        long offset = currentOffset;
        // Maps the sentinel to 0, so callers never work with the halves of an unmeasured size.
        return IntSizes.equal(offset, UnsetOffset.value) ? 0L : offset;
    }

    /**
     * Reads the ScrollSpec from the local, wraps the default animation spec in a fresh SpecHolder,
     * and starts a ScrollAnimationJob undispatched. The job therefore begins running in the
     * caller's frame and continues there until its first suspension.
     */
    public final void launchAnimation(long offset) {
        androidx.compose.runtime.w_2 local = ScrollLocals.localSpec;
        ScrollSpec spec = (ScrollSpec) NodeUtils.currentValueOf(this, local);
        if (animating) {
            Diagnostics.reportError("launchAnimation called when previous animation was running");
        }
        MotionSpec animationSpec = ScrollSpecDefaults.animationSpec;
        SpecHolder holder = new SpecHolder(animationSpec);
        CoroutineLauncher.launch(coroutineScope(), null, CoroutineStart.UNDISPATCHED,
                new ScrollAnimationJob(this, holder, spec, offset, null), 1);
    }

    /**
     * Returns a packed pair of float bits with only the orientation's component set: ordinal 1
     * fills the high half, ordinal 0 the low half, and the other half holds 0.0.
     */
    public final long relocationDistance(Bounds rect, long size, long offset) {
        long containerSize = SizeConversions.toSize(size);
        int ordinal = orientation.ordinal();
        long high;
        long low;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new androidx.media3.exoplayer.q0(false);
            }
            ScrollSpec spec = (ScrollSpec) NodeUtils.currentValueOf(this, ScrollLocals.localSpec);
            float left = rect.left;
            long x = Float.floatToRawIntBits(spec.distance(left - (int) (offset >> 32), rect.right - left,
                    Float.intBitsToFloat((int) (containerSize >> 32))));
            long y = Float.floatToRawIntBits(0.0F);
            high = x << 32;
            low = y & 0xffffffffL;
        } else {
            ScrollSpec spec = (ScrollSpec) NodeUtils.currentValueOf(this, ScrollLocals.localSpec);
            float top = rect.top;
            float distance = spec.distance(top - (int) (offset & 0xffffffffL), rect.bottom - top,
                    Float.intBitsToFloat((int) (containerSize & 0xffffffffL)));
            long x = Float.floatToRawIntBits(0.0F);
            long y = Float.floatToRawIntBits(distance);
            high = x << 32;
            low = y & 0xffffffffL;
        }
        return high | low;
    }

    @Override
    public final void onSizeChanged(long size) {
        // previous is read before currentOffset is overwritten. The first measurement therefore
        // compares against 0 and never counts as shrinking.
        long previous = getOffset();
        currentOffset = size;
        int ordinal = orientation.ordinal();
        int compare;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new androidx.media3.exoplayer.q0(false);
            }
            compare = Checks.compare((int) (size >> 32), (int) (previous >> 32));
        } else {
            compare = Checks.compare((int) (size & 0xffffffffL), (int) (previous & 0xffffffffL));
        }
        // only a shrinking container can push the focused rect out of view
        if (compare < 0) {
            long delta;
            // The delta is how much the container lost along the axis. For example, a vertical
            // drop from 800 to 500 gives a low half of 300. With reverseDirection the delta is 0.
            if (!reverseDirection) {
                long high;
                long low;
                if (orientation == ScrollOrientation.Vertical) {
                    high = (long) 0 << 32;
                    low = (int) (previous & 0xffffffffL) - (int) (size & 0xffffffffL);
                } else {
                    high = (long) ((int) (previous >> 32) - (int) (size >> 32)) << 32;
                    low = 0;
                }
                delta = high | low & 0xffffffffL;
            } else {
                delta = 0L;
            }
            Bounds rect = (Bounds) anchorProvider.invoke();
            // Launches only when all of these hold: the anchor rectangle exists, animating and
            // cancelled are both clear, the rectangle was visible in the old size at zero offset,
            // and it is not visible in the new size shifted by delta.
            if (rect != null && !animating && !cancelled && isVisible(this, rect, previous, 0L, 2)
                    && !isVisible(this, rect, 0L, delta, 1)) {
                cancelled = true;
                launchAnimation(delta);
            }
        }
    }
}
