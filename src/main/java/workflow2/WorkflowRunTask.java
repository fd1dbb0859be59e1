package workflow2;

/**
 * The run screen's coroutine blocks, picked by kind (RunAction launches them on the screen's scope). Worked out from
 * RunAction and WorkflowRunScreensKt: kind 1 is the refresh button, which loads the workflow definitions and then the
 * run history (refresh stays disabled while either loads); kind 2 is the run button, which starts a run of the selected
 * definition (WorkflowViewModel.loadRunDetail, the manual execute). RefreshJob, the screen's opening load, is kind 1.
 */
public class WorkflowRunTask extends ud.i_2 implements app.callbacks.BinaryFunction {
    public final WorkflowViewModel controller;
    public final int kind;
    public int label;

    public WorkflowRunTask(WorkflowViewModel controller, sd.d_2 completion, int kind) {
        super(2, completion);
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final sd.d_2 create(Object scope, sd.d_2 completion) {
        return new WorkflowRunTask(this.controller, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((WorkflowRunTask) create(scope, (sd.d_2) completion)).invokeSuspend(nd.a0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        a.a_2.o0(result);
        switch (this.label) {
            case 0:
                if (this.kind != 1) {
                    this.label = 3;
                    if (this.controller.loadRunDetail(this) == suspended) {
                        return suspended;
                    }
                    return nd.a0_2.a;
                }
                this.label = 1;
                if (this.controller.loadDefinitions(this) == suspended) {
                    return suspended;
                }
                // fall through: the definitions are loaded
            case 1:
                this.label = 2;
                if (this.controller.loadRunHistory(this) == suspended) {
                    return suspended;
                }
                return nd.a0_2.a;
            case 2:
            case 3:
                return nd.a0_2.a;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
