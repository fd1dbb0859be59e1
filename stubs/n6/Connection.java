/** Stands for androidx.sqlite's SQLiteConnection under a third name (hands on to n6.SQLiteConnection). */
package n6;

public interface Connection extends SQLiteConnection {
}
