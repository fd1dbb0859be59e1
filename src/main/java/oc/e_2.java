package oc;

/**
 * A dao under its shrunk name, as TuningJobTransitionCoroutine kind 2 reads it: a is the database its
 * record lookups run on. Nothing else in this code names it.
 */
public class e_2 {
    public final androidx.room.RoomDatabase a;

    public e_2(androidx.room.RoomDatabase database) {
        this.a = database;
    }
}
