package com.ralbetro.mca;

/**
 * The result of an image bundle's runtime contract check (AppUpdateViewModel.checkRuntimeContract, as
 * LocalImageModelUtils reads it): InvalidResult (with its message), a component contract result or no runtime
 * contract. A Marker, the result interface InvalidResult already carries.
 */
public interface RuntimeContractResult extends Marker {
}
