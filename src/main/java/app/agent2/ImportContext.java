/*
 * Continuation object for MappingCollector.emit. On resume it stores the value, sets the sign bit
 * of label, and calls emit(null, this) again so emit can continue from its saved state.
 */
package app.agent2;

import sd.Continuation;
import ud.ContinuationImpl;

public final class ImportContext extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector collector;

    public ImportContext(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
