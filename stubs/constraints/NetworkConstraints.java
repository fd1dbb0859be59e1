/** Stands for WorkManager's NetworkRequestConstraintController file (its log tag) under the name constraints.NetworkConstraints (extends e7.j_2, the same tag). */
package constraints;

public class NetworkConstraints extends e7.j_2 {
    public static final String TAG = a;
}
