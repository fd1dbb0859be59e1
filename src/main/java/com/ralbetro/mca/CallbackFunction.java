package com.ralbetro.mca;

/**
 * One callback type serves several call sites, selected by kind. Kind 0 resolves a reference
 * (a reference image) through ImageValidator.validateUri. Every other kind stores the given job as the session's
 * inferenceJob.
 */
public final class CallbackFunction implements de.k_2 {
    public final CallbackContext owner;
    public final int kind;

    public CallbackFunction(CallbackContext context, int kind) {
        this.kind = kind;
        this.owner = context;
    }

    @Override
    public final Object c(Object obj) {
        switch (kind) {
            case 0: {
                CallbackContext context = this.owner;
                String reference = (String) obj;
                ee.l_2.i("reference", reference);
                return app.chat3.ImageValidator.validateUri((McaApplication) context.application, reference);
            }
            case 1: {
                CallbackContext context = this.owner;
                dh.e1_2 job = (dh.e1_2) obj;
                ((GenerationSession) context.session).inferenceJob = job;
                return nd.a0_2.a;
            }
            default: {
                CallbackContext context = this.owner;
                dh.e1_2 job = (dh.e1_2) obj;
                ((GenerationSession) context.session).inferenceJob = job;
                return nd.a0_2.a;
            }
        }
    }
}
