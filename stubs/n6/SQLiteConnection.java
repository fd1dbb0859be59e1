/** Stands for androidx.sqlite's SQLiteConnection under a second name (hands on to n6.a_2). */
package n6;

public interface SQLiteConnection extends a_2 {

    @Override
    AnyStatement prepare(String sql);

    @Override
    default AnyStatement w0(String sql) {
        return prepare(sql);
    }
}
