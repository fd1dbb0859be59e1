package com.ralbetro.mca;

import app.callbacks.UnaryFunction;

/**
 * MainViewModelActionReference (the view model's one-argument action references, chosen by
 * actionId) under the name ModelManagerPage builds its callbacks by. The kinds agree: 19 and 24 set
 * the hub's repository input and query (TaskStepFunction 28 / 29), 25 searches the hub, 26 and 27
 * fetch a hub or recommended model's files. It is also a UnaryFunction, the type the page hands the
 * callbacks on as.
 */
public final class ViewModelActionLambda extends MainViewModelActionReference implements UnaryFunction {
    public ViewModelActionLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int actionId) {
        super(arity, receiver, owner, name, signature, flags, extra, actionId);
    }

    public ViewModelActionLambda(Object receiver, int actionId) {
        super(receiver, actionId);
    }
}
