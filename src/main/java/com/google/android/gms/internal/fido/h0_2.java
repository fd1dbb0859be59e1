/*
 * Wraps two i1_2 values and an object in one TaskHandler, built with the fixed argument 18, and
 * returns it from a().
 */
package com.google.android.gms.internal.fido;

import app.agent.admin.TaskHandler;

public final class h0_2 {
    public final TaskHandler a;

    public h0_2(i1_2 first, i1_2 second, Object value) {
        a = new TaskHandler(first, second, value, 18);
    }

    public final TaskHandler a() {
        return a;
    }
}
