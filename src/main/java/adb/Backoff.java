/*
 * Fixed list of five retry delays in milliseconds: 1, 2 and 4 seconds, then 8 seconds twice.
 */
package adb;

import java.util.List;

public abstract class Backoff {
    public static final List DELAYS_MILLIS = ad.n0_2.P(new Long[]{1000L, 2000L, 4000L, 8000L, 8000L});
}
