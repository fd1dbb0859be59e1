/*
 * Coroutine body that behaves the same for switchId 0 and for any other value. create copies the
 * manager, pack and callback into a fresh instance bound to the new continuation. invoke builds
 * such an instance and runs its invokeSuspend with nd.a0_2.a. invokeSuspend calls i0_2.e once with
 * the three stored references and then returns nd.a0_2.a.
 */
package com.ralbetro.mca;

import com.google.android.play.core.assetpacks.i0_2;

/**
 * Coroutine body that passes a pack and its callback to the asset pack helper.
 */
public final class AssetPackSyncCoroutine extends ud.i_2 implements app.callbacks.BinaryFunction {
    /**
     * Picks the branch in each override, though both branches run the same code. create keeps 0 as
     * 0 and turns every other value into 1.
     */
    public final int switchId;
    public final i0_2 assetPackManager;
    public final ToolPackageAdmin packInfo;
    public final Attachment2 callback;

    public AssetPackSyncCoroutine(i0_2 assetPackManager, ToolPackageAdmin toolPackageAdmin, Attachment2 attachment2, sd.d_2 continuation, int switchId) {
        // Arity 2 matches invoke's two arguments: the first is cast to dh.a0_2 and the second to
        // the continuation.
        super(2, continuation);
        this.switchId = switchId;
        this.assetPackManager = assetPackManager;
        this.packInfo = toolPackageAdmin;
        this.callback = attachment2;
    }

    @Override
    public final sd.d_2 create(Object obj, sd.d_2 continuation) {
        switch (switchId) {
            case 0:
                return new AssetPackSyncCoroutine(this.assetPackManager, this.packInfo, this.callback, continuation, 0);
            default:
                return new AssetPackSyncCoroutine(this.assetPackManager, this.packInfo, this.callback, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (switchId) {
            case 0:
                // The first argument is passed to create, but create ignores it, so only the
                // continuation and the stored fields reach the new instance.
                return ((AssetPackSyncCoroutine) create((dh.a0_2) obj, (sd.d_2) obj2)).invokeSuspend(nd.a0_2.a);
            default:
                return ((AssetPackSyncCoroutine) create((dh.a0_2) obj, (sd.d_2) obj2)).invokeSuspend(nd.a0_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (switchId) {
            case 0:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = td.a_2.COROUTINE_SUSPENDED;
                a.a_2.o0(obj);
                i0_2.e(this.assetPackManager, this.packInfo, this.callback);
                return nd.a0_2.a;
            default:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = td.a_2.COROUTINE_SUSPENDED;
                a.a_2.o0(obj);
                i0_2.e(this.assetPackManager, this.packInfo, this.callback);
                return nd.a0_2.a;
        }
    }
}
