/** Stands for media3's DefaultTrackSelector orderings under a short name (l = FORMAT_VALUE_ORDERING: unset values (Format.NO_VALUE) first, then ascending). */
package b5;

public class o_2 {
    public static final z8.v0_2 l = new z8.v0_2((first, second) -> {
        int a = (Integer) first;
        int b = (Integer) second;
        int noValue = androidx.media3.common.Format.NO_VALUE;
        return a == noValue ? (b == noValue ? 0 : -1) : (b == noValue ? 1 : a - b);
    });
}
