/*
 * Reads the controller's state fresh on each call to b, chosen by kind. Kind 0 calls the event
 * publisher's b and returns Unit, and kind 1 returns a Boolean. Kinds 2 and 3 both return
 * cachedModelId, and any other kind returns cachedRuntime.
 */
package com.ralbetro.mca;

import app.callbacks.Function0;
import dh.e1_2;
import kotlin.Unit;

public class ServiceValueSupplier implements Function0 {
    public final int kind;

    public final LocalAiRuntimeController host;

    public ServiceValueSupplier(LocalAiRuntimeController controller, int kind) {
        this.kind = kind;
        this.host = controller;
    }

    @Override
    public final Object b() {
        Object obj;
        switch (this.kind) {
            case 0:
                this.host.eventPublisher.b();
                obj = Unit.INSTANCE;
                break;
            case 1:
                boolean z = false;
                e1_2 runtime = this.host.cachedRuntime;
                // Yields false when no runtime is cached, without calling b on it.
                if (runtime != null && runtime.b()) {
                    z = true;
                }
                obj = Boolean.valueOf(z);
                break;
            case 2:
                obj = this.host.cachedModelId;

                break;
            case 3:
                obj = this.host.cachedModelId;

                break;
            default:
                obj = this.host.cachedRuntime;
                break;
        }
        return obj;
    }
}
