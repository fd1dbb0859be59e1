/** Stands for Compose's RecomposeScopeImplKt (stand-in): updateChangedFlags. */
package androidx.compose.runtime;

public final class RecomposeScopeImplKt {
    private RecomposeScopeImplKt() {
    }

    public static int updateChangedFlags(int flags) {
        return s_2.R(flags);
    }

    public static int R(int flags) {
        return s_2.R(flags);
    }
}
