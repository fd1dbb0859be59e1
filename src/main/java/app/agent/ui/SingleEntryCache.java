package app.agent.ui;

import mediatek.contract.ImageGenerator;

import geometry.Position;
import geometry.Result;
import geometry.Source;
import geometry.Target;

import window.metrics.OffsetReader;

/** Single-entry cache for OffsetReader; not thread-safe. */
public final class SingleEntryCache implements OffsetReader {

    public Source lastSource;
    public Target lastTarget;
    public Position lastOffset;
    public Position lastLimit;
    public Result lastResult;
    public final ImageGenerator upstream;

    public SingleEntryCache(ImageGenerator upstream){
        this.upstream = upstream;
    }

    @Override
    public final long read(Source source, long offset, Target target, long limit){
        // A hit needs a stored result, the same source and target instances (compared by identity) and offset
        // and limit accepted by Position.matches. The cache key is only these four inputs.
        if (lastResult != null
                && lastOffset != null && Position.matches(lastOffset.value, offset)
                && lastSource == source
                && lastTarget == target
                && lastLimit != null && Position.matches(lastLimit.value, limit)) {
            return lastResult.value;
        }
        // On a miss all five fields are overwritten, so only the latest call is remembered.
        long result = upstream.remap(source, offset, target, limit);
        lastOffset = new Position(offset);
        lastSource = source;
        lastTarget = target;
        lastLimit = new Position(limit);
        lastResult = new Result(result);
        return result;
    }
}
