/*
 * A single shared w7.b_2 implementation whose equals matches any DefaultOptions once its y7.k_2.g
 * checks pass, and whose hashCode is a constant.
 */
package auth;

import java.util.Arrays;

public final class DefaultOptions implements w7.b_2 {
    public static final DefaultOptions INSTANCE = new DefaultOptions();

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof DefaultOptions && y7.k_2.g((Object) null, (Object) null) && y7.k_2.g((Object) null, (Object) null) && y7.k_2.g((Object) null, (Object) null) && y7.k_2.g((Object) null, (Object) null) && y7.k_2.g((Object) null, (Object) null);
    }

    @Override
    public int hashCode() {
        // Hashing a fixed array of constants gives every instance the same hash, so any instances
        // that equals matches also hash alike.
        return Arrays.hashCode(new Object[]{ Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
