/** Stands for e7.j_2, WorkManager's network-request constraint controller under its R8 name (a: its log tag, Logger.tagWithPrefix of the class name). */
package e7;

public class j_2 {
    public static final String a = androidx.work.Logger.tagWithPrefix("NetworkRequestConstraintController");
}
