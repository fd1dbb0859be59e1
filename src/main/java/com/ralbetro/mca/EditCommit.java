package com.ralbetro.mca;

/**
 * The success step of an edit and resend's history save (TwoArgFunctionReference 8 hands it to
 * MainViewModel.persistSessions as onSuccess; kind 0): when the chat slice still holds the edited branch,
 * the generation starts for it under the edit's reservation (onEdited: EditCompletion); when the chat has
 * moved on meanwhile, no reply is generated for a branch that is gone and the reservation is given back
 * (releaseReservation). As the regeneration's success step, it runs after the save.
 */
public final class EditCommit implements kotlin.jvm.functions.Function0<Object> {
    public final UiStore store;
    public final RollbackPlan plan;
    public final app.callbacks.BinaryFunction onEdited;
    public final UiGenerationReservation reservation;
    public final app.callbacks.UnaryFunction releaseReservation;
    public final int kind;

    public EditCommit(UiStore store, RollbackPlan plan, app.callbacks.BinaryFunction onEdited, UiGenerationReservation reservation,
            app.callbacks.UnaryFunction releaseReservation, int kind) {
        this.store = store;
        this.plan = plan;
        this.onEdited = onEdited;
        this.reservation = reservation;
        this.releaseReservation = releaseReservation;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        FieldsMessage fields = (FieldsMessage) this.store.state.current();
        if (fields.messages.equals(this.plan.messages)) {
            return this.onEdited.invoke(this.plan.messages, this.reservation);
        }
        this.releaseReservation.invoke(this.reservation);
        return kotlin.Unit.INSTANCE;
    }
}
