package com.ralbetro.mca;

/**
 * The bound reference to AgentRunService.finishCharacterCardImport that ChatActionHandler case 21 hands its
 * import task (arity 3: parse result, import owner, continuation; the String of the descriptor is not passed): it
 * calls the service's persistChatSessions(parse result, owner, null, continuation), as
 * SchedulePrefixCacheClearReference's dispatch 0 / 1 do for the same name (ModelFileUpdate case 2).
 */
public final class CharacterImportRef extends ee.a_2 implements de.o_2 {
    public final int kind;

    public CharacterImportRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object f(Object parsed, Object owner, Object continuation) {
        return ((AgentRunService) this.a).persistChatSessions((ChatAction) parsed, (OwnerKey) owner, null, (coroutines.Continuation) continuation);
    }
}
