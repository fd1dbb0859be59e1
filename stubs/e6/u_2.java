/** Stands for Room's RoomDatabase under its short name (extends androidx.room.RoomDatabase: the app's database classes and their connection layer sit on it). */
package e6;

public abstract class u_2 extends androidx.room.RoomDatabase {
}
