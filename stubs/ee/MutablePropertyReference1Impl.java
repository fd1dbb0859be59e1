/** Stands for Kotlin's MutablePropertyReference1Impl (extends kotlin.jvm.internal.MutablePropertyReference1Impl, implements ke.l_2). */
package ee;

public class MutablePropertyReference1Impl extends kotlin.jvm.internal.MutablePropertyReference1Impl implements ke.l_2 {
    public MutablePropertyReference1Impl(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
