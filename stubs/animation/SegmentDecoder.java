/** Stands for Compose's FloatTweenSpec under the name animation.SegmentDecoder (stand-in: a FloatAnimationSpec o.w_2 keeping its duration, delay and easing; animations jump to their end). */
package animation;

public class SegmentDecoder implements o.w_2 {
    public final int duration;
    public final int delay;
    public final CacheRequest easing;

    public SegmentDecoder(int duration, int delay, CacheRequest easing) {
        this.duration = duration;
        this.delay = delay;
        this.easing = easing;
    }
}
