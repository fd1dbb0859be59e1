/** Stands for Compose foundation's ScrollingLogic under the name gestures.ScrollLogic (SettingsLambda tag 10, a nested-scroll step; stand-in: the views scroll themselves, so a scroll through it consumes nothing). */
package gestures;

public class ScrollLogic {
    /** The scroll scope the logic scrolls in. */
    public Object scope;

    /** reverseIfNeeded: the stand-in scrolls in layout direction, so no reversal. */
    public float reverseIfNeeded(float delta) {
        return delta;
    }

    /** toOffset: the delta on the main (vertical) axis, packed as an Offset (x high, y low). */
    public long toOffset(float delta) {
        return ((long) Float.floatToRawIntBits(0.0F) << 32) | (Float.floatToRawIntBits(delta) & 0xffffffffL);
    }

    /** toFloat: the main (vertical) axis of a packed Offset. */
    public float toFloat(long offset) {
        return Float.intBitsToFloat((int) (offset & 0xffffffffL));
    }

    /** scrollBy(scope, offset, source): what was consumed; the stand-in consumes nothing. */
    public long scrollBy(Object scope, long offset, int source) {
        return 0L;
    }
}
