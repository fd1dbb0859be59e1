/** Stands for Room's Migration under its short name (extends androidx.room.migration.Migration; b = migrate on the short database type). */
package h6;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class a_2 extends androidx.room.migration.Migration {

    public a_2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public abstract void b(o6.a_2 database);

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        b(new o6.a_2(database));
    }
}
