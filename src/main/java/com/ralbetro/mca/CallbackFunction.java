package com.ralbetro.mca;

/**
 * One callback type serves several call sites, selected by kind. Kind 0 resolves a reference
 * (a reference image) through ImageValidator.validateUri. Every other kind stores the given job as the session's
 * inferenceJob.
 */
public final class CallbackFunction implements app.callbacks.UnaryFunction {
    public final CallbackContext owner;
    public final int kind;

    /**
     * The assistant service's conversation list sync under the name ChatActionHandler case 19 (assistant delete)
     * reads it by (AgentRunService.sessionsCallback): the list, or null after another assistant was selected, goes to
     * the service's conversationSync, as the assistant save (ViewModelActionHandler 4) hands it. Null for the other forms.
     */
    public final app.chat4.CallbackDispatcher sync;

    public CallbackFunction(CallbackContext context, int kind) {
        this.kind = kind;
        this.owner = context;
        this.sync = null;
    }

    public CallbackFunction(app.chat4.CallbackDispatcher sync) {
        this.kind = -1;
        this.owner = null;
        this.sync = sync;
    }

    @Override
    public final Object c(Object obj) {
        if (sync != null) {
            sync.sync(obj);
            return nd.a0_2.a;
        }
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
