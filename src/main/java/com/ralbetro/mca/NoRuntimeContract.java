package com.ralbetro.mca;

/**
 * The runtime contract check's answer for a bundle whose manifest declares no components
 * (AppUpdateViewModel.checkRuntimeContract): QNN falls back to guessing its components from file
 * names, MediaTek Anima reports the missing v3 contract (LocalImageModelUtils).
 */
public final class NoRuntimeContract implements RuntimeContractResult {
    public static final NoRuntimeContract instance = new NoRuntimeContract();

    private NoRuntimeContract() {
    }

    @Override
    public final String toString() {
        return "NoRuntimeContract";
    }
}
