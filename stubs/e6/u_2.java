/** Stands for Room's RoomDatabase under its short name (stand-in base: the app's database classes and their connection layer sit on it). */
package e6;

public abstract class u_2 {
}
