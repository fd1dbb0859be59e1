/** Stands for Kotlin's Random under its short name: s = Random.Default, e = nextLong(until), f = asJavaRandom (hands on to kotlin.random). */
package he;

public class e_2 {
    public static final e_2 s = new e_2(kotlin.random.Random.Default);

    public final kotlin.random.Random a;

    public e_2(kotlin.random.Random random) {
        this.a = random;
    }

    /** A random long in [0, until). */
    public long e(long until) {
        return this.a.nextLong(until);
    }

    /** The same source as a java.util.Random. */
    public java.util.Random f() {
        return kotlin.random.PlatformRandomKt.asJavaRandom(this.a);
    }
}
