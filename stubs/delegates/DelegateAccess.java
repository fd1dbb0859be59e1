/** Stands for Kotlin's delegated-property getValue (LazyKt.getValue / kotlin-reflect's storage getValue) under the name delegates.DelegateAccess (hands on to kotlin.Lazy / Function0). */
package delegates;

public final class DelegateAccess {
    private DelegateAccess() {
    }

    /** The delegate's current value; the property only names it. */
    public static Object getValue(Object delegate, kotlin.reflect.KProperty property) {
        if (delegate instanceof kotlin.Lazy) {
            return ((kotlin.Lazy) delegate).getValue();
        }
        return ((kotlin.jvm.functions.Function0) delegate).invoke();
    }
}
