/*
 * Creates a SqliteOpenHelper from the configuration value passed to create.
 */
package sqlite;

import androidx.media3.common.util.t0_2;

public interface SqliteOpenHelperFactory {
    SqliteOpenHelper create(t0_2 config);
}
