/** Stands for Kotlin's ClosedFloatRange under the ranges package (extends je.e_2). */
package ranges;

public class FloatInterval extends je.e_2 {
    public FloatInterval(float start, float endInclusive) {
        super(start, endInclusive);
    }
}
