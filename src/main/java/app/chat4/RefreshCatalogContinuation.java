/*
 * Keeps DshGateway.refreshCatalog's source, entry list and mutex between suspensions, and feeds
 * the resumed result back into it.
 */
package app.chat4;

import java.security.NoSuchAlgorithmException;
import java.util.List;

import suspend.frames.SuspendFrame;
import mh.Mutex2;

/**
 * Resume state of {@link DshGateway#refreshCatalog}.
 */
public final class RefreshCatalogContinuation extends SuspendFrame {
    public Object result;
    public int stage;
    public final DshGateway owner;
    public app.chat2.DshGateway sourceFile;
    public List entries;
    public Mutex2 cacheRef;

    public RefreshCatalogContinuation(DshGateway owner, SuspendFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws NoSuchAlgorithmException {
        this.result = result;
        // Sets only the sign bit of stage, leaving its low bits intact.
        this.stage |= Integer.MIN_VALUE;
        return this.owner.refreshCatalog(this);
    }
}
