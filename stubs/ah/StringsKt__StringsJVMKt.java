/** Stands for Kotlin's StringsKt__StringsJVMKt under its own name (extends ah.x_2). */
package ah;

public class StringsKt__StringsJVMKt extends x_2 {
    protected StringsKt__StringsJVMKt() {
    }

    public static String replace(String s, String oldValue, String newValue, boolean ignoreCase) {
        return h0(s, oldValue, newValue, ignoreCase);
    }
}
