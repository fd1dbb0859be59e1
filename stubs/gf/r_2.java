/** Stands for kotlin-reflect's JvmAnnotationNames (gf.r_2; b = the nullable-annotation names a wildcard bound may carry) (stand-in: kotlin-reflect is not on the class path; members as McaServiceHub's JavaTypeResolver kind calls them, a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package gf;

public class r_2 {
    public static final java.util.List<xf.c_2> b = java.util.Arrays.asList(
            new xf.c_2("org.jetbrains.annotations.Nullable"),
            new xf.c_2("androidx.annotation.Nullable"),
            new xf.c_2("android.support.annotation.Nullable"),
            new xf.c_2("javax.annotation.Nullable"),
            new xf.c_2("org.checkerframework.checker.nullness.qual.Nullable"));
}
