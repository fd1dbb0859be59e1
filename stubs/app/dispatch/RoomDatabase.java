/** Stands for Room's RoomDatabase under the app.dispatch names (extends e6.u_2, which extends androidx.room.RoomDatabase). */
package app.dispatch;

public abstract class RoomDatabase extends e6.u_2 {
}
