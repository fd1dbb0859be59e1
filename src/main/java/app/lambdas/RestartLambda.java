package app.lambdas;

import androidx.compose.runtime.Composer;
import app.callbacks.ValueSupplier;
import workflow2.WorkflowRunDefinitionUi;
import workflow2.WorkflowRunScreensKt;

/**
 * The restart block of a composable group, chosen by kind (worked out from its only caller,
 * workflow2.WorkflowRunScreensKt.RunSummary). Kind 6 reruns RunSummary with the definition row,
 * its click callback and selection it was composed with and the original changed flags with bit 0
 * set.
 */
public final class RestartLambda implements app.callbacks.BinaryFunction {
    public final int changed;
    public final int kind;
    public final WorkflowRunDefinitionUi run;
    public final ValueSupplier onClick;
    public final boolean selected;

    public RestartLambda(int changed, int kind, WorkflowRunDefinitionUi run, ValueSupplier onClick, boolean selected) {
        this.changed = changed;
        this.kind = kind;
        this.run = run;
        this.onClick = onClick;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        if (this.kind != 6) {
            throw new IllegalStateException("unknown restart kind " + this.kind);
        }
        WorkflowRunScreensKt.RunSummary(this.run, this.selected, this.onClick, (Composer) composer,
                androidx.compose.runtime.s_2.R(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
