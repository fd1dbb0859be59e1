/** Stands for androidx.sqlite's SQLiteStatement under its short name (G = bindText, a0 = getText, f = bindLong, h = bindNull, r0 = step). */
package n6;

public interface c_2 extends androidx.sqlite.SQLiteStatement {

    default void G(int index, String value) {
        bindText(index, value);
    }

    default String a0(int index) {
        return getText(index);
    }

    default void f(int index, long value) {
        bindLong(index, value);
    }

    default void h(int index) {
        bindNull(index);
    }
}
