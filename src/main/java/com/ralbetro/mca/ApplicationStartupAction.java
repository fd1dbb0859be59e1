/*
 * A two-argument suspending step whose mode picks one of two startup diagnostics actions for the
 * application. Mode 0 calls ImageGenerationSupportKt.writeStartupDiagnostics with true and null.
 * Any other mode reads the diagnostics back through readStartupDiagnostics.
 */
package com.ralbetro.mca;

public final class ApplicationStartupAction extends ud.i_2 implements app.callbacks.BinaryFunction {
    public final int mode;
    public final McaApplication application;

    public ApplicationStartupAction(final McaApplication application, final sd.d_2 continuation, final int mode) {
        super(2, continuation);
        this.mode = mode;
        this.application = application;
    }

    @Override
    public final sd.d_2 create(Object o, final sd.d_2 continuation) {
        // Each invocation runs on a fresh instance bound to the new continuation. Any nonzero mode
        // becomes 1, which selects the same branch everywhere below.
        switch (mode) {
            case 0: {
                o = new ApplicationStartupAction(this.application, continuation, 0);
                break;
            }
            default: {
                o = new ApplicationStartupAction(this.application, continuation, 1);
                break;
            }
        }
        return (sd.d_2)o;
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        switch (mode) {
            case 0: {
                // Both branches are identical: they create a fresh step and run its body at once
                // with nd.a0_2.a as the input.
                return ((ApplicationStartupAction)this.create(scope, (sd.d_2)continuation)).invokeSuspend(nd.a0_2.a);
            }
            default: {
                return ((ApplicationStartupAction)this.create(scope, (sd.d_2)continuation)).invokeSuspend(nd.a0_2.a);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons suspended = td.a_2.COROUTINE_SUSPENDED;
        switch (mode) {
            case 0: {
                a.a_2.o0(o);
                return ImageGenerationSupportKt.writeStartupDiagnostics(this.application, true, null);
            }
            default: {
                a.a_2.o0(o);
                return ImageGenerationSupportKt.readStartupDiagnostics(this.application);
            }
        }
    }
}
