package maintenance;

import androidx.compose.runtime.e1_2;

import app.chat4.RecoveryPlanner;

import java.util.concurrent.CancellationException;

/**
 * The recovery run the maintenance screen's recovery button launches (worked out from
 * ChatImageWorkerContinuation case 8, which sets the running flag before it launches this with the
 * planner and three screen states): RecoveryPlanner.runRecovery without the reset confirmation,
 * its answer (the steps' report, or the request to confirm a home reset) put into the message
 * state, a failure's text into the error state, and the running flag cleared at the end.
 */
public final class MaintenanceRunner extends ud.i_2 implements app.callbacks.BinaryFunction {
    public final RecoveryPlanner planner;
    public final e1_2 messageState;
    public final e1_2 runningState;
    public final e1_2 errorState;
    public final int kind;
    public int label;

    public MaintenanceRunner(RecoveryPlanner planner, e1_2 messageState, e1_2 runningState, e1_2 errorState,
            sd.d_2 completion, int kind) {
        super(2, completion);
        this.planner = planner;
        this.messageState = messageState;
        this.runningState = runningState;
        this.errorState = errorState;
        this.kind = kind;
    }

    @Override
    public final sd.d_2 create(Object value, sd.d_2 completion) {
        return new MaintenanceRunner(this.planner, this.messageState, this.runningState, this.errorState, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MaintenanceRunner) create(scope, (sd.d_2) completion)).invokeSuspend(nd.a0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object report;
            if (this.label == 0) {
                a.a_2.o0(result);
                this.label = 1;
                report = this.planner.runRecovery(false, this);
                if (report == td.a_2.COROUTINE_SUSPENDED) {
                    return report;
                }
            } else {
                a.a_2.o0(result);
                report = result;
            }
            this.errorState.setValue(null);
            this.messageState.setValue(report);
        } catch (CancellationException e) {
            this.runningState.setValue(Boolean.FALSE);
            throw e;
        } catch (Throwable e) {
            String message = e.getMessage();
            this.errorState.setValue(message != null ? message : e.getClass().getSimpleName());
        }
        this.runningState.setValue(Boolean.FALSE);
        return nd.a0_2.a;
    }
}
