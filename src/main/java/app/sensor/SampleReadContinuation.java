/*
 * Saved suspend state for readLastLocation: the step label, the capability in L$0, the resumed
 * result and the owning DeviceReader.
 */
package app.sensor;

// Suspend state of DeviceReader.readLastLocation.
public final class SampleReadContinuation extends ud.c_2 {
    public int label;
    public SensorCapability L$0;
    public Object result;
    public final DeviceReader this$0;

    public SampleReadContinuation(DeviceReader deviceReader, ud.c_2 continuation) {
        super(continuation);
        this.this$0 = deviceReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption before the method is
        // re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readLastLocation((SensorCapability) null, this);
    }
}
