/** Stands for Kotlin's ReflectionFactory (hands on to kotlin.jvm.internal.Reflection; b = getOrCreateKotlinClass, e = property1). */
package ee;

public class z_2 {
    public z_2() {
    }

    /** getOrCreateKotlinClass(cls). */
    public KClassRef b(Class<?> cls) {
        return new KClassRef(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(cls));
    }

    public KClassRef getOrCreateKotlinClass(Class<?> cls) {
        return b(cls);
    }

    /** getOrCreateKotlinClass under the name CallbackDispatcher calls it by. */
    public KClassRef classOf(Class<?> cls) {
        return b(cls);
    }

    /** property1(reference). */
    public ke.l_2 e(kotlin.jvm.internal.PropertyReference1 reference) {
        return (ke.l_2) kotlin.jvm.internal.Reflection.property1(reference);
    }

    /** A Kotlin class (n = simpleName). */
    public static final class KClassRef {
        public final kotlin.reflect.KClass<?> kclass;

        KClassRef(kotlin.reflect.KClass<?> kclass) {
            this.kclass = kclass;
        }

        public String n() {
            return kclass.getSimpleName();
        }

        public String getSimpleName() {
            return kclass.getSimpleName();
        }

        public String simpleName() {
            return kclass.getSimpleName();
        }

        @Override
        public String toString() {
            return kclass.toString();
        }
    }
}
