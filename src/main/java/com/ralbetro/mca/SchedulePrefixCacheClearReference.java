/*
 * Wraps several three-argument targets in one class. f casts p0, p1 and p2 to the types the chosen
 * dispatchIndex expects and returns that target's result. The general constructor takes any index
 * with its own receiver and metadata, while the MainViewModel constructor fixes index 3, the
 * prefix-cache scheduling case.
 */
package com.ralbetro.mca;

import ee.Intrinsics;
import kotlin.Unit;
import org.json.JSONObject;
import coroutines.Continuation;

// Shared function-reference class; dispatchIndex selects which target is invoked.
public final class SchedulePrefixCacheClearReference extends ee.a_2 implements de.o_2 {
    /**
     * 0 and 1 both call AgentRunService.persistChatSessions with a null third argument, 2 builds a response
     * without using the receiver, and any other value schedules a prefix-cache clear.
     */
    public final int dispatchIndex;

    /**
     * Arguments reach the superclass in a different order from this constructor's parameters:
     * arity, flags, owner, receiver, name, signature.
     */
    public SchedulePrefixCacheClearReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int dispatchIndex) {
        super(arity, flags, owner, receiver, name, signature);
        this.dispatchIndex = dispatchIndex;
    }

    /**
     * Arity 3 matches f's three parameters, and mainViewModel is passed on as the receiver.
     */
    public SchedulePrefixCacheClearReference(MainViewModel mainViewModel) {
        super(3, 9, DownloadRequestCodec.class, mainViewModel, "schedulePersistentPrefixCacheClear", "schedulePersistentPrefixCacheClear(Lcom/ralbetro/mca/MainViewModel;JLjava/lang/String;Ljava/lang/String;)Lkotlinx/coroutines/Job;");
        this.dispatchIndex = 3;
    }

    @Override
    public final Object f(Object p0, Object p1, Object p2) {
        switch (this.dispatchIndex) {
            case 0:
                ChatAction chatAction = (ChatAction) p0;
                OwnerKey ownerKey = (OwnerKey) p1;
                Continuation continuation = (Continuation) p2;
                return ((AgentRunService) this.a).persistChatSessions(chatAction, ownerKey, null, continuation);
            case 1:
                ChatAction chatAction2 = (ChatAction) p0;
                OwnerKey ownerKey2 = (OwnerKey) p1;
                Continuation continuation2 = (Continuation) p2;
                return ((AgentRunService) this.a).persistChatSessions(chatAction2, ownerKey2, null, continuation2);
            case 2:
                // Any Number in p0 is narrowed with intValue, so 7.9 becomes 7. A fresh empty
                // JSONObject goes to buildResponse along with the two strings.
                int intValue = ((Number) p0).intValue();
                String str5 = (String) p1;
                Intrinsics.i("p1", str5);
                String str6 = (String) p2;
                Intrinsics.i("p2", str6);
                return LocalTuningController.buildResponse(intValue, str5, str6, new JSONObject());
            default:
                // p0 is narrowed with longValue, and the two strings go to the view model's
                // prefixCacheScheduler.scheduleClear. The call returns Unit.INSTANCE rather than
                // any value from the scheduler.
                long longValue = ((Number) p0).longValue();
                String str7 = (String) p1;
                Intrinsics.i("p1", str7);
                String str8 = (String) p2;
                Intrinsics.i("p2", str8);
                MainViewModel mainViewModel = (MainViewModel) this.a;
                Intrinsics.i("<this>", mainViewModel);
                mainViewModel.prefixCacheScheduler.scheduleClear(longValue, str7, str8);
                return Unit.INSTANCE;
        }
    }
}
