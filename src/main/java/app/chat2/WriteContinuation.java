/*
 * Continuation for DshGateway.start. On resume it records the value in result, sets label's top
 * bit and re-enters start with itself.
 */
package app.chat2;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

import ud.c_2;

public final class WriteContinuation extends c_2 {
    public Object result;
    public int label;
    public final DshGateway outer;
    public mh.a_2 stream;
    public int index;

    public WriteContinuation(DshGateway dshGateway, c_2 continuation) {
        super(continuation);
        this.outer = dshGateway;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException, NoSuchAlgorithmException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.start(this);
    }
}
