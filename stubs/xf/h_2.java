/**
 * Stands for kotlin-reflect's StandardClassIds (plain stand-in): the base package names in declaration order
 * (a kotlin, b kotlin.reflect, c kotlin.collections, d kotlin.ranges, e kotlin.jvm, f kotlin.jvm.internal,
 * g kotlin.jvm.functions, h kotlin.annotation) and l the class id of kotlin.Function.
 */
package xf;

public final class h_2 {
    public static final c_2 a = new c_2("kotlin");
    public static final c_2 b = new c_2("kotlin.reflect");
    public static final c_2 c = new c_2("kotlin.collections");
    public static final c_2 d = new c_2("kotlin.ranges");
    public static final c_2 e = new c_2("kotlin.jvm");
    public static final c_2 f = new c_2("kotlin.jvm.internal");
    public static final c_2 g = new c_2("kotlin.jvm.functions");
    public static final c_2 h = new c_2("kotlin.annotation");
    public static final b_2 l = new b_2(a, e_2.e("Function"));

    private h_2() {
    }
}
