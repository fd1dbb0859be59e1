package com.ralbetro.mca;

import java.util.ArrayList;

/**
 * The runtime contract check's answer for a bundle whose manifest declares its components
 * (AppUpdateViewModel.checkRuntimeContract): the declared relative paths of the required components
 * that are missing or empty in the bundle directory, in manifest order. Empty: the contract holds.
 */
public final class ComponentContractResult implements RuntimeContractResult {
    public final ArrayList missingComponents;

    public ComponentContractResult(ArrayList missingComponents) {
        ee.l_2.i("missingComponents", missingComponents);
        this.missingComponents = missingComponents;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ComponentContractResult
                && this.missingComponents.equals(((ComponentContractResult) other).missingComponents));
    }

    @Override
    public final int hashCode() {
        return this.missingComponents.hashCode();
    }

    @Override
    public final String toString() {
        return "ComponentContractResult(missingComponents=" + this.missingComponents + ")";
    }
}
