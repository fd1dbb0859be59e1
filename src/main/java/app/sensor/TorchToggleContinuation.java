/*
 * Saved suspend state for setTorch: the step label, the CameraManager in L$0, the L$1 value, the
 * resumed result and the owning DeviceReader.
 */
package app.sensor;

import android.hardware.camera2.CameraManager;

// Suspend state of DeviceReader.setTorch.
public final class TorchToggleContinuation extends ud.c_2 {
    public Object result;
    public int label;
    public CameraManager L$0;
    public ee.x_2 L$1;
    public final DeviceReader this$0;

    public TorchToggleContinuation(DeviceReader deviceReader, ud.c_2 continuation) {
        super(continuation);
        this.this$0 = deviceReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption; setTorch is re-entered
        // with this object and false as the boolean argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.setTorch(false, this);
    }
}
