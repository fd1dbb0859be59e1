/** Stands for g7.w_2, an R8-renamed class of WorkManager (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package g7;

public class w_2 {
    public w_2() {
    }

    /** The DAO over this database (a: the database its queries run on). */
    public w_2(androidx.room.RoomDatabase database) {
        this.a = database;
    }

    public Object a;
}
