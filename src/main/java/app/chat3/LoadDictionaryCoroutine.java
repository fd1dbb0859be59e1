/*
 * Coroutine body that loads an image asset through MaintenanceCode.load with a stored Context and
 * returns the loaded value wrapped in nd.n_2. create copies the context and asset into a fresh
 * instance for each new continuation, invoke creates that instance and then runs it, and
 * invokeSuspend does the load. Variant 0 and every other variant follow identical code in each
 * method.
 */
package app.chat3;

import android.content.Context;

public final class LoadDictionaryCoroutine
        extends ud.i_2
        implements app.callbacks.BinaryFunction {
    public final int variant;
    public final Context context;
    public final ImageAssetUiItem asset;

    public LoadDictionaryCoroutine(Context context, ImageAssetUiItem imageAssetUiItem, sd.d_2 continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.context = context;
        this.asset = imageAssetUiItem;
    }

    @Override
    public final sd.d_2 create(Object value, sd.d_2 continuation) {
        // Any variant other than 0 is rebuilt as variant 1; since both branches behave the same,
        // the result does not change.
        switch (variant) {
            case 0: {
                return new LoadDictionaryCoroutine(context, asset, continuation, 0);
            }
            default: {
                return new LoadDictionaryCoroutine(context, asset, continuation, 1);
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (variant) {
            case 0: {
                    return ((LoadDictionaryCoroutine) create((dh.a0_2) scope, (sd.d_2) continuation)).invokeSuspend(nd.a0_2.a);
            }
            default: {
                    return ((LoadDictionaryCoroutine) create((dh.a0_2) scope, (sd.d_2) continuation)).invokeSuspend(nd.a0_2.a);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = td.a_2.COROUTINE_SUSPENDED;
        switch (variant) {
            case 0: {
                // a.a_2.o0 receives the resumption result before any loading, in both branches.
                a.a_2.o0(result);
                Object objLoad = MaintenanceCode.load(this.context, this.asset);
                return new nd.n_2(objLoad);
            }
            default: {
                a.a_2.o0(result);
                Object objLoad = MaintenanceCode.load(this.context, this.asset);
                return new nd.n_2(objLoad);
            }
        }
    }
}
