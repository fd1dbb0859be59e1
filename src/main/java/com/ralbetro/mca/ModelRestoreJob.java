/*
 * Runs one of two jobs against a ChatServices instance, chosen by switching. Mode 0 restores the
 * engine's model directory and returns the outcome. Mode 1 logs a failure and sends a
 * ModelOperationEvent on uiEvents. invoke first calls create, which builds a fresh job with the
 * same services and mode and stores its first argument in value, then runs invokeSuspend on that
 * new job.
 */
package com.ralbetro.mca;

import android.util.Log;

public final class ModelRestoreJob extends ud.i_2 implements app.callbacks.BinaryFunction {
    public Object value;
    public final int switching;
    public final ChatServices $engine;

    public ModelRestoreJob(ChatServices engine, sd.d_2 continuation, int switching) {
        super(2, continuation);
        this.switching = switching;
        this.$engine = engine;
    }

    @Override
    public final sd.d_2 create(Object value, sd.d_2 continuation) {
        // The two cases differ only in the switching value they copy; value is stored exactly as
        // given.
        switch (switching) {
            case 0:
                {
                    ModelRestoreJob job = new ModelRestoreJob($engine, continuation, 0);
                    job.value = value;
                    return job;
                }
            default:
                {
                    ModelRestoreJob job = new ModelRestoreJob($engine, continuation, 1);
                    job.value = value;
                    return job;
                }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (switching) {
            case 0:
                // Mode 0 requires obj to be a dh.a0_2 and returns whatever invokeSuspend produces.
                return ((ModelRestoreJob) create((dh.a0_2) obj, (sd.d_2) obj2)).invokeSuspend(nd.a0_2.a);
            default:
                {
                    // Mode 1 requires obj to be an Exception; invokeSuspend's result is discarded
                    // and the unit value is returned instead.
                    ModelRestoreJob job = (ModelRestoreJob) create((Exception) obj, (sd.d_2) obj2);
                    nd.a0_2 unit = nd.a0_2.a;
                    job.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int switching = this.switching;
        ChatServices services = $engine;
        switch (switching) {
            case 0:
                {
                    a.a_2.o0(obj);
                    Object restored;
                    try {
                        restored = services.engine.restoreModelDirectory();
                    } catch (Throwable th) {
                        restored = a.a_2.s(th);
                    }
                    // A failed restore is reported as an empty JSON object.
                    return restored instanceof nd.m_2 ? "{}" : restored;
                }
            default:
                {
                    Exception error = (Exception) this.value;
                    a.a_2.o0(obj);
                    // Logged under the tag McaModelOperation with the exception attached, then
                    // reported on uiEvents with event code 3 and the same exception.
                    Log.e("McaModelOperation", "\u6062\u590d\u6a21\u578b\u76ee\u5f55\u5931\u8d25", error);
                    services.uiEvents.send(new ModelOperationEvent(3, error));
                    return nd.a0_2.a;
                }
        }
    }
}
