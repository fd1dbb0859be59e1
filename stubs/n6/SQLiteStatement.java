/** Stands for androidx.sqlite's SQLiteStatement under a second name (hands on to n6.c_2 / androidx.sqlite.SQLiteStatement). */
package n6;

public interface SQLiteStatement extends c_2 {

    default void bindString(int index, String value) {
        bindText(index, value);
    }

    /** Runs the statement to its end. */
    default void execute() {
        while (r0()) {
            // drain
        }
    }
}
