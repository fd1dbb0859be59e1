package com.ralbetro.mca;

/**
 * Gives a UI generation reservation back (TwoArgFunctionReference 8's releaseReservation): the view model's
 * reservation release, ViewModelActionHandler kind 10 / 19 (the reservation goes to the container's
 * uiReservations), under the name the edit calls.
 */
public final class ReservationCallback implements app.callbacks.UnaryFunction {
    private final ViewModelActionHandler handler;

    public ReservationCallback(MainViewModel viewModel, int kind) {
        this.handler = new ViewModelActionHandler(viewModel, kind);
    }

    @Override
    public final Object invoke(Object reservation) {
        return this.handler.invoke(reservation);
    }
}
