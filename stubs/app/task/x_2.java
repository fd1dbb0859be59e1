/** Stands for Kotlin's EmptyMap under the short name app.task.x_2 (a = od.x_2.a, the one empty map, as a raw Map so it fits any Map type). */
package app.task;

import java.util.Map;

@SuppressWarnings("rawtypes")
public final class x_2 {
    public static final Map a = od.x_2.a;

    private x_2() {
    }
}
