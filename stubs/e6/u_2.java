/** Stands for Room's RoomDatabase under its short name (extends androidx.room.RoomDatabase: the app's database classes and their connection layer sit on it). */
package e6;

public abstract class u_2 extends androidx.room.RoomDatabase {
    /** Room 2.7's database coroutine scope (cancelled when the database closes: MainViewModelActionAdapter kind 28). */
    public ih.c_2 a = new ih.c_2(kotlinx.coroutines.SupervisorKt.SupervisorJob(null));

    /** Room 2.7's connection manager: closing its connection pool (f) closes this Room 2.6 database. */
    public q_2 e = new q_2();

    {
        this.e.f = this::close;
    }

    /** Room 2.7's step before the connections close (its invalidation tracker stops): over Room 2.6 there is none to stop. */
    public void g() {
    }
}
