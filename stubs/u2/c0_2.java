/** Stands for Compose's text Savers (SaversKt) under its short name u2.c0_2 (stand-in: the stand-in saves no instance state, so nothing is restored; a restore throws UnsupportedOperationException naming itself). x is the TextUnit saver, b the annotation-range list saver, i the SpanStyle saver, a the AnnotatedString saver, p the TextRange saver; s / s_3 is each one's restore. */
package u2;

public final class c0_2 {
    public static final Saver x = new Saver("TextUnit");
    public static final Saver b = new Saver("AnnotationRangeList");
    public static final Saver i = new Saver("SpanStyle");
    public static final Saver a = new Saver("AnnotatedString");
    public static final Saver p = new Saver("TextRange");

    private c0_2() {
    }

    public static final class Saver {
        /** restore (the two names the code reads it by). */
        public final kotlin.jvm.functions.Function1<Object, Object> s;
        public final kotlin.jvm.functions.Function1<Object, Object> s_3;

        Saver(String name) {
            this.s = saved -> {
                throw new UnsupportedOperationException("u2.c0_2 " + name + " restore");
            };
            this.s_3 = de.k_2.of(this.s);
        }
    }
}
