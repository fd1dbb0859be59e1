package actions;

import com.ralbetro.mca.AgentRunService;

/**
 * The bound reference to AgentRunService.selectAssistant that ChatActionHandler makes after an
 * assistant is deleted (referenceId 1, the only one made).
 */
public final class SelectAssistantRef extends runtime.FunctionReferenceBase {
    public final int referenceId;

    public SelectAssistantRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int referenceId) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.referenceId = referenceId;
    }

    public final Object invoke(Object assistantId) {
        ((AgentRunService) getBoundReceiver()).selectAssistant((String) assistantId);
        return kotlin.Unit.INSTANCE;
    }
}
