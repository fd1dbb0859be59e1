/*
 * Action that, each time b is called, calls b on the owning ModelManager's requestBuilder and
 * returns nd.a0_2.a.
 */
package com.ralbetro.mca;

import de.a_2;
import nd.a0_2;

public class CancelTaskAction implements a_2 {
    public final int kind;
    public final ModelManager owner;

    public CancelTaskAction(ModelManager owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object b() {
        // Every kind value takes the same path, so kind has no effect on the outcome.
        switch (this.kind) {
            case 0:
                this.owner.requestBuilder.b();
                break;
            case 1:
                this.owner.requestBuilder.b();
                break;
            default:
                this.owner.requestBuilder.b();
                break;
        }
        return a0_2.a;
    }
}
