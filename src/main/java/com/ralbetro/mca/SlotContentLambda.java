package com.ralbetro.mca;

import androidx.compose.foundation.Containers;
import androidx.compose.foundation.Widgets;
import app.callbacks.ValueSupplier;
import app.composables.ComposableHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The content AgentPanelLambda kind 0 provides to its slot while visible (kind 0 is built nowhere): the status
 * content it was given, in a row whose click runs the first action (the second when there is no first).
 */
public final class SlotContentLambda implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final ValueSupplier first;
    public final ValueSupplier second;
    public final ComposableHolder status;

    public SlotContentLambda(ValueSupplier first, ValueSupplier second, ComposableHolder status) {
        this.first = first;
        this.second = second;
        this.status = status;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ValueSupplier action = first != null ? first : second;
        Function3<Object, Object, Object, Object> content = (scope, c, flags) -> {
            if (status != null) {
                Widgets.content(status, scope, c);
            }
            return Unit.INSTANCE;
        };
        Containers.emit(composer, Widgets.mod(null), true, action == null ? null : (Runnable) () -> Widgets.call(action), true, 0L, 0f, null, content);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
