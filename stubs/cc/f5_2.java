/**
 * Stands for an R8-merged kotlinx-coroutines flow operator under the short name cc.f5_2 (kind, upstream flow,
 * argument; ContinuationTask variant 3 builds kind 2 over a run state with a run id). Its transform is not
 * reproduced: collecting it throws UnsupportedOperationException naming itself.
 */
package cc;

public class f5_2 implements kotlinx.coroutines.flow.Flow {
    public final int kind;
    public final Object upstream;
    public final Object argument;

    public f5_2(int kind, Object upstream, Object argument) {
        this.kind = kind;
        this.upstream = upstream;
        this.argument = argument;
    }

    @Override
    public Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("stand-in: cc.f5_2 kind " + kind);
    }
}
