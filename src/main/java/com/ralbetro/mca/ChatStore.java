package com.ralbetro.mca;

/**
 * A state store read through a call object (androidx.compose.runtime.g0_2 body 1 reads call kind 5
 * for a key and filter). UploadImageCoroutine makes that body from its ToolApprovalReducer, whose
 * selectValue takes the same call shape; that store is the one to implement this.
 */
public interface ChatStore {
    Object read(StoreCall call);
}
