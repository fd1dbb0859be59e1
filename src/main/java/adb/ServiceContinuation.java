/*
 * Continuation for ProcessOutputCollector.collectOutput. invokeSuspend stores the resumed value,
 * sets label's sign bit as a resume marker, and re-enters collectOutput with zeros and null for
 * its other arguments.
 */
package adb;

public final class ServiceContinuation extends ud.c_2 {
    public final ProcessOutputCollector service;
    public Object result;
    public int label;
    public int step;

    public ServiceContinuation(ProcessOutputCollector service, ud.c_2 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.service.collectOutput(0, 0L, null, this);
    }
}
