/** Stands for Kotlin's EmptyList under the short name app.task.w_2 (a = od.w_2.a, the one empty list, as a raw List so it fits any List type). */
package app.task;

import java.util.List;

@SuppressWarnings("rawtypes")
public final class w_2 {
    public static final List a = od.w_2.a;

    private w_2() {
    }
}
