package com.ralbetro.mca;

import java.util.List;
import java.util.Objects;

/**
 * The chat's saved image LoRA selections with the MainUiState snapshot they belong to. Worked out
 * from ChatActionHandler3, which, when the saved selections no longer resolve against the
 * installed LoRAs (所选 LoRA 已删除), resets them through McaStepFunction kind 5
 * (copyWith(state, null)). The list may be null (nothing saved).
 */
public final class ResettableState implements LocalImageStateSource {
    public final MainUiState snapshot;
    public final List chatImageLoraSelections;

    public ResettableState(MainUiState snapshot, List chatImageLoraSelections) {
        ee.l_2.i("snapshot", snapshot);
        this.snapshot = snapshot;
        this.chatImageLoraSelections = chatImageLoraSelections;
    }

    /** The same snapshot with the selections replaced (null clears them). */
    public static ResettableState copyWith(ResettableState state, List chatImageLoraSelections) {
        return new ResettableState(state.snapshot, chatImageLoraSelections);
    }

    @Override
    public final MainUiState getSnapshot() {
        return this.snapshot;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResettableState)) {
            return false;
        }
        ResettableState other = (ResettableState) obj;
        return ee.l_2.e(this.snapshot, other.snapshot) && ee.l_2.e(this.chatImageLoraSelections, other.chatImageLoraSelections);
    }

    @Override
    public final int hashCode() {
        return this.snapshot.hashCode() * 31 + Objects.hashCode(this.chatImageLoraSelections);
    }

    @Override
    public final String toString() {
        return "ResettableState(snapshot=" + this.snapshot + ", chatImageLoraSelections=" + this.chatImageLoraSelections + ")";
    }
}
