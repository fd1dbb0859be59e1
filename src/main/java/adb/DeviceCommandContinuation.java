/*
 * Holds the saved values of a suspended waitForPort call (times, device serial, step) and resumes
 * that call through invokeSuspend.
 */
package adb;

public final class DeviceCommandContinuation extends ud.c_2
{
    public long elapsedMillis;
    public long deadlineMillis;
    public Object result;
    public String deviceSerial;
    public int stateBits;
    public int step;
    
    public DeviceCommandContinuation(final sd.d_2 continuation) {
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The highest bit of stateBits is set before waitForPort is re-entered, with this object
        // passed as its last argument.
        this.stateBits |= Integer.MIN_VALUE;
        return AdbHelpersKt.waitForPort(0, 0L, null, this);
    }
}
