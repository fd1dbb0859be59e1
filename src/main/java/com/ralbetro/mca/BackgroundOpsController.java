package com.ralbetro.mca;

import runtime.BackgroundOp;

/**
 * The view model's background operations as TwoArgFunctionReference 6 reaches them (controllers.backgroundOps):
 * setOpen(op, open) opens or closes the panel of one operation. No file of the tree builds a BackgroundOp or
 * reads which panels are open (no state slice, no screen), so what opening does cannot be told: setOpen throws
 * IllegalStateException naming this class.
 */
public final class BackgroundOpsController {
    public final void setOpen(BackgroundOp op, boolean open) {
        ee.l_2.i("op", op);
        throw new IllegalStateException("BackgroundOpsController.setOpen: no background operation panel in the tree");
    }
}
