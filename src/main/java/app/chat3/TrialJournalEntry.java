package app.chat3;

/**
 * The drag's end (PointerInputHandler kind 0's onDragEnd, beside SwitchLambda 9 on start, ComposeContentLambda 4 on
 * each drag and ActionDispatcher 10 on cancel): a drag that was allowed and went past the touch slop runs the
 * callback. READING: the handler "tracks a drag against a threshold and then runs a callback"; the distance counts
 * either way.
 */
public final class TrialJournalEntry implements app.callbacks.ValueSupplier {
    public final app.util.BoolHolder allowed;
    public final app.util.AdvanceState total;
    public final float touchSlop;
    public final app.callbacks.ValueSupplier onTrigger;

    public TrialJournalEntry(app.util.BoolHolder allowed, app.util.AdvanceState total, float touchSlop, app.callbacks.ValueSupplier onTrigger) {
        this.allowed = allowed;
        this.total = total;
        this.touchSlop = touchSlop;
        this.onTrigger = onTrigger;
    }

    @Override
    public Object b() {
        if (allowed.value && Math.abs(total.value) > touchSlop) {
            onTrigger.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
