package com.ralbetro.mca;

/**
 * The view model's conversation mutation gate (MainViewModel.mutationGate; ChatActionHandler 18 runs an action
 * under lock only while activeMutation gives none): the lock the session sync takes (its persistence state lock)
 * and a pending.MutationRef over the mutation rejectWhileConversationMutationInProgress checks (the session sync
 * job while it is active).
 */
public final class ConversationMutationGate {
    public final Object lock;
    public final Object activeMutation;

    public ConversationMutationGate(Object lock, Object activeMutation) {
        this.lock = lock;
        this.activeMutation = activeMutation;
    }
}
