/** Stands for Kotlin's Intrinsics and require() as the hash-signature code calls them (hands on through ee.Intrinsics), with the seed length check. */
package hashsig;

public class Checks extends ee.Intrinsics {
    protected Checks() {
    }

    /** require(value.size == n): a seed must be exactly n bytes. */
    public static void checkLength(int n, String name, byte[] value) {
        if (value.length != n) {
            throw new IllegalArgumentException(name + " must be " + n + " bytes, was " + value.length);
        }
    }
}
