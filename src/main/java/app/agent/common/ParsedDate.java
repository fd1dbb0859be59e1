package app.agent.common;

import r2.SemanticsPropertyReceiver;
import semantics.SemanticsHelper;

/**
 * A semantics block chosen by kind (worked out from RunRowKt.StatusIcon, its only caller). Kind 26
 * describes the running marker of a timeline row: its progress indicator reads "运行中" (the
 * running tool state's label), as the row's other status icons carry "已完成", "需要处理" and
 * "执行失败".
 */
public final class ParsedDate implements app.callbacks.UnaryFunction {
    public final int kind;

    public ParsedDate(int kind) {
        this.kind = kind;
    }

    @Override
    public Object c(Object receiver) {
        SemanticsHelper.setContentDescription((SemanticsPropertyReceiver) receiver, "运行中");
        return kotlin.Unit.INSTANCE;
    }
}
