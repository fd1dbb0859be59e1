/*
 * Holds one callback whose behaviour is fixed by the integer kind chosen at construction. invoke
 * casts its argument to the type that kind expects, then calls the supplier exactly once in every
 * branch. Some kinds return the supplied value or convert it. Others use it to set a target or a
 * progress range. The remaining kinds call the supplier only for its side effects and return
 * NoValue.INSTANCE.
 */
package com.ralbetro.mca;

import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import n6.Connection;
import input.UiInput;
import pointer.icon.IconState;
import ranges.FloatInterval;
import render.FloatTarget;
import result.NoValue;
import runtime.RuntimeChecks;
import semantics.ProgressRange;
import semantics.SemanticsHelper;
import r2.SemanticsScope;
import text.StringUtils;
import ui.UiValue;

public final class ActionDispatcher3 implements UnaryFunction {
    /**
     * Kinds 0 to 18 each have their own branch in invoke, and any other value falls through to the
     * default branch.
     */
    public final int kind;
    public final ValueSupplier source;

    public ActionDispatcher3(int kind, ValueSupplier valueSupplier) {
        this.kind = kind;
        this.source = valueSupplier;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts its argument, so passing the wrong type for the kind throws
        // ClassCastException before the supplier is called.
        switch (this.kind) {
            case 0:
                String text = (String) obj;
                RuntimeChecks.checkParameter("it", text);
                // The supplier's result is discarded here, and the value returned is the trimmed
                // input text.
                this.source.get();
                return StringUtils.trim(text).toString();
            case 1:
                Connection connection = (Connection) obj;
                RuntimeChecks.checkParameter("it", connection);
                return this.source.get();
            case 2:
                ((Boolean) obj).booleanValue();
                this.source.get();
                return NoValue.INSTANCE;
            case 3:
                UiInput input = (UiInput) obj;
                // The supplier's result must be a UiValue, because the cast fails on any other
                // type.
                return (UiValue) this.source.get();
            case 4:
                UiInput input2 = (UiInput) obj;
                return (UiValue) this.source.get();
            case 5:
                UiValue value5 = (UiValue) obj;
                this.source.get();
                return NoValue.INSTANCE;
            case 6:
                IconState iconState = (IconState) obj;
                this.source.get();
                return NoValue.INSTANCE;
            case 7:
                FloatTarget target = (FloatTarget) obj;
                // Writes the supplied number into the target as a float, so an Integer 3 becomes
                // 3.0f.
                target.setValue(((Number) this.source.get()).floatValue());
                return NoValue.INSTANCE;
            case 8:
                Throwable error = (Throwable) obj;
                this.source.get();
                return NoValue.INSTANCE;
            case 9:
                UiValue value9 = (UiValue) obj;
                this.source.get();
                return NoValue.INSTANCE;
            case 10:
                UiValue value10 = (UiValue) obj;
                this.source.get();
                return NoValue.INSTANCE;
            case 11:
                SemanticsScope semanticsScope = (SemanticsScope) obj;
                Number number = (Number) this.source.get();
                // NaN counts as "no value": it becomes null and then 0.0f, so NaN reports progress
                // 0.0 while 0.4 reports 0.4, always within the interval 0 to 1.
                if (Float.isNaN(number.floatValue())) {
                    number = null;
                }
                Float progress = (Float) number;
                SemanticsHelper.setProgressRange(semanticsScope, new ProgressRange(progress != null ? progress.floatValue() : 0.0f, new FloatInterval(0.0f, 1.0f), 0));
                return NoValue.INSTANCE;
            case 12:
                SemanticsScope semanticsScope2 = (SemanticsScope) obj;
                Number number2 = (Number) this.source.get();
                if (Float.isNaN(number2.floatValue())) {
                    number2 = null;
                }
                Float progress2 = (Float) number2;
                SemanticsHelper.setProgressRange(semanticsScope2, new ProgressRange(progress2 != null ? progress2.floatValue() : 0.0f, new FloatInterval(0.0f, 1.0f), 0));
                return NoValue.INSTANCE;
            case 13:
                ((Float) obj).floatValue();
                return ((Number) this.source.get()).floatValue();
            case 14:
                UiValue value14 = (UiValue) obj;
                this.source.get();
                return NoValue.INSTANCE;
            case 15:
                UiValue value15 = (UiValue) obj;
                this.source.get();
                return NoValue.INSTANCE;
            case 16:
                UiValue value16 = (UiValue) obj;
                this.source.get();
                return NoValue.INSTANCE;
            case 17:
                UiValue value17 = (UiValue) obj;
                this.source.get();
                return NoValue.INSTANCE;
            case 18:
                UiValue value18 = (UiValue) obj;
                this.source.get();
                return NoValue.INSTANCE;
            default:
                // Any other kind requires a non-null argument and returns the supplied value
                // unchanged.
                RuntimeChecks.checkParameter("it", obj);
                return this.source.get();
        }
    }
}
