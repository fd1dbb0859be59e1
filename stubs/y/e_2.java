/** Stands for Compose's LazyListScope under its short name y.e_2 (stand-in): the list's content adds its items here, then the list shows them all. */
package y;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
    /** One item or a run of items. */
    static final class Interval {
        final int count;
        final Object key;
        final Object content;
        final boolean indexed;

        Interval(int count, Object key, Object content, boolean indexed) {
            this.count = count;
            this.key = key;
            this.content = content;
            this.indexed = indexed;
        }
    }

    final List<Interval> intervals = new ArrayList<>();
    /** The content lambda (LazyListScope.() -> Unit) this scope was made from, or null. */
    public final Object X;

    public e_2(Object content) {
        this.X = content;
    }

    public e_2() {
        this(null);
    }

    /** item(key, contentType, content) as R8 left it: j(scope, key, content, defaults). */
    public static void j(e_2 scope, Object key, Object content, int defaults) {
        scope.item(key, null, content);
    }

    /** item(key, contentType, content). */
    public void item(Object key, Object contentType, Object content) {
        this.intervals.add(new Interval(1, key, content, false));
    }

    /** items(count, key, contentType, itemContent): itemContent(LazyItemScope, index, composer, changed). */
    public void k(int count, Object key, Object contentType, Object itemContent) {
        this.intervals.add(new Interval(count, key, itemContent, true));
    }

    /** The number of items added. */
    public int size() {
        int n = 0;
        for (Interval i : this.intervals) {
            n += i.count;
        }
        return n;
    }

    /** Runs the content lambda on a fresh scope. */
    public static e_2 of(Object content) {
        e_2 scope = new app.vscreen.LazyListScope(content);
        androidx.compose.foundation.Widgets.call(content, scope);
        return scope;
    }

    /** Composes every item, each in a movable group keyed by its key (or index). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void composeItems(androidx.compose.runtime.m_2 composer) {
        androidx.compose.runtime.l0_2 c = (androidx.compose.runtime.l0_2) composer;
        int index = 0;
        for (Interval interval : this.intervals) {
            for (int i = 0; i < interval.count; i++, index++) {
                Object key = interval.key;
                if (interval.indexed && key != null) {
                    key = androidx.compose.foundation.Widgets.call(key, Integer.valueOf(i));
                }
                c.b0(0x1a2b3c, key != null ? key : Integer.valueOf(index));
                if (interval.indexed) {
                    if (interval.content instanceof kotlin.jvm.functions.Function4) {
                        ((kotlin.jvm.functions.Function4) interval.content).invoke(b_2.INSTANCE, Integer.valueOf(i), composer, Integer.valueOf(0));
                    }
                } else {
                    androidx.compose.foundation.Widgets.content(interval.content, b_2.INSTANCE, composer);
                }
                c.q(false);
            }
        }
    }
}
