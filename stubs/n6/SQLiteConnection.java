/** Stands for androidx.sqlite's SQLiteConnection under a second name (hands on to n6.a_2). */
package n6;

public interface SQLiteConnection extends a_2 {

    @Override
    SQLiteStatement prepare(String sql);

    @Override
    default SQLiteStatement w0(String sql) {
        return prepare(sql);
    }
}
