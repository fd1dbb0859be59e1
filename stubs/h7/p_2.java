/** Stands for WorkManager's WorkProgressUpdater under its R8 name h7.p_2 (a: its WorkDatabase, b: its task executor, c: the log tag). */
package h7;

public class p_2 {
    public static final String c = androidx.work.Logger.tagWithPrefix("WorkProgressUpdater");

    public androidx.work.impl.WorkDatabase a;
    public Object b;
}
