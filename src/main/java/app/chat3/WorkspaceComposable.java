/*
 * A composable function object that captures a ChatModelChoice, six flags, a list, three ints and
 * three handlers. Each invoke forwards all of them, with the Composer, to ChatCacheContent.v.
 * Keeping them in fields means every re-run of the composable receives the same captured
 * arguments.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.s_2;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import java.util.List;
import kotlin.Unit;

public final class WorkspaceComposable implements BinaryFunction {

    public final ChatModelChoice choice;

    public final boolean flag1;

    public final boolean flag2;

    public final boolean flag3;

    public final List items;

    public final int value1;

    public final int value2;

    public final boolean flag4;

    public final boolean flag5;

    public final boolean flag6;

    public final int value3;

    public final UnaryFunction handler1;

    public final UnaryFunction handler2;

    public final UnaryFunction handler3;

    public WorkspaceComposable(ChatModelChoice choice, boolean flag1, boolean flag2, boolean flag3, List items, int value1, int value2, boolean flag4, boolean flag5, boolean flag6, int value3, UnaryFunction handler1, UnaryFunction handler2, UnaryFunction handler3, int flags) {
        this.choice = choice;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.items = items;
        this.value1 = value1;
        this.value2 = value2;
        this.flag4 = flag4;
        this.flag5 = flag5;
        this.flag6 = flag6;
        this.value3 = value3;
        this.handler1 = handler1;
        this.handler2 = handler2;
        this.handler3 = handler3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ChatCacheContent.v receives the value returned by s_2.R(1) as its last argument, not the
        // incoming integer.
        int changed = s_2.R(1);
        ChatCacheContent.v(this.choice, this.flag1, this.flag2, this.flag3, this.items, this.value1, this.value2, this.flag4, this.flag5, this.flag6, this.value3, this.handler1, this.handler2, this.handler3, composer, changed);
        return Unit.INSTANCE;
    }
}
