/** Stands for kotlin-reflect's ReflectClassStructure (ye.d_2; a = the value classes an annotation argument visitor takes as they are) (stand-in: kotlin-reflect is not on the class path; the set as kotlin-reflect lists it). */
package ye;

public final class d_2 {
    public static final java.util.Set<Class<?>> a = new java.util.LinkedHashSet<>(java.util.Arrays.<Class<?>>asList(
            Integer.class, Character.class, Byte.class, Long.class, Short.class, Boolean.class, Double.class, Float.class,
            int[].class, char[].class, byte[].class, long[].class, short[].class, boolean[].class, double[].class, float[].class,
            Class.class, String.class));

    private d_2() {
    }
}
