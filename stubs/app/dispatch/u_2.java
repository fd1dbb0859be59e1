/** Stands for Room's RoomDatabase under the app.dispatch names (extends app.dispatch.RoomDatabase, so one database passes under every name). */
package app.dispatch;

public abstract class u_2 extends RoomDatabase {
}
