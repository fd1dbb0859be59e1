/*
 * Holds one suspended call of MappingCollector.emit; invokeSuspend stores the resumed value, sets
 * resumeLabel's sign bit while keeping its low bits, and calls emit again with null and this
 * object.
 */
package app.agent2;

import sd.d_2;
import ud.c_2;

public final class EmitContinuation extends c_2 {
    public final MappingCollector owner;
    public Object result;
    public int resumeLabel;

    public EmitContinuation(MappingCollector mappingCollector, d_2 continuation) {
        super(continuation);
        this.owner = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int label = this.resumeLabel;
        this.resumeLabel = label | Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
