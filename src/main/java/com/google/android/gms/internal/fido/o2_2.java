/*
 * Lazy supplier whose kind picks what b() builds from the controller. Kind 0 looks up the
 * application info of the Google Play services package through the Context in controller.source
 * and wraps it in a8_2. If that package is missing it returns t7_2.a. Any other kind wraps
 * controller.api, used as a d8, in z4_2 and then a8_2.
 */
package com.google.android.gms.internal.fido;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.agent.AgentTaskController;

import java.util.Objects;

public final class o2_2 implements d8 {
    public final int a;
    public final AgentTaskController s;

    public o2_2(AgentTaskController controller, int kind) {
        this.a = kind;
        this.s = controller;
    }

    @Override
    public final Object b() {
        int kind = this.a;
        AgentTaskController controller = this.s;
        switch (kind) {
            case 0:
                Context context = (Context) controller.source;
                // The value is discarded; reading the static field makes sure p2_2 is initialized.
                Object ignored = p2_2.j;
                try {
                    return new a8_2((ApplicationInfo) Objects.requireNonNull(context.getPackageManager().getApplicationInfo("com.google.android.gms", 0)));
                } catch (PackageManager.NameNotFoundException e) {
                    return t7_2.a;
                }
            default:
                z4_2 provider = new z4_2((d8) controller.api);
                return new a8_2(provider);
        }
    }
}
