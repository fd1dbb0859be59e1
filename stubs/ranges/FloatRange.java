/** Stands for Kotlin's ClosedFloatRange under the name ranges.FloatRange (extends ranges.FloatInterval, a je.e_2). */
package ranges;

public class FloatRange extends FloatInterval {
    public FloatRange(float start, float endInclusive) {
        super(start, endInclusive);
    }
}
