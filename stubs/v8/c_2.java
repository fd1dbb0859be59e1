/** Stands for v8.c_2 (stand-in: members as the code names them; behaviour not reproduced). */
package v8;

public interface c_2 {
    default Object a() {
        throw new UnsupportedOperationException("stand-in: c_2.a");
    }

    default void accept(Object p0, Object p1) {
    }

    default Object b() {
        throw new UnsupportedOperationException("stand-in: c_2.b");
    }
}
