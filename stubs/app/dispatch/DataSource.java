/** Stands for Room's RoomDatabase under the app.dispatch names (extends app.dispatch.u_2; McaRoomDatabase extends it). */
package app.dispatch;

public abstract class DataSource extends u_2 {
}
