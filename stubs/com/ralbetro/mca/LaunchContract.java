/** Stands for AndroidX's merged activity-result contracts under the name com.ralbetro.mca.LaunchContract (extends PickerContract, which does the work by kind: 10 a chooser Intent's picked Uris, 11 CreateDocument for a save request). */
package com.ralbetro.mca;

public class LaunchContract extends PickerContract {
    public LaunchContract(int kind) {
        super(kind);
    }
}
