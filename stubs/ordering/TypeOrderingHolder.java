/** Stands for kotlin-reflect's default type refiner object (read and dropped by ActionDispatcher id 22) under the name ordering.TypeOrderingHolder.instance (stand-in: a value only). */
package ordering;

public final class TypeOrderingHolder {
    public static final TypeOrderingHolder instance = new TypeOrderingHolder();

    private TypeOrderingHolder() {
    }
}
