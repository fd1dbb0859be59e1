/** Stands for AndroidX's merged activity-result contracts under the name com.ralbetro.mca.ResultContracts (extends PickerContract, which does the work by kind: 7 RequestPermission). */
package com.ralbetro.mca;

public class ResultContracts extends PickerContract {
    public ResultContracts(int kind) {
        super(kind);
    }
}
