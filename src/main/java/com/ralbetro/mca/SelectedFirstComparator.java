/*
 * Compares two entries by whether each holds the id that owner currently marks, using
 * LocalImageModelRecord and selectedLocalImageModelId in mode 0 and ModelConfig and loadedModelId
 * in any other mode.
 */
package com.ralbetro.mca;

import app.models.ModelConfig;
import java.util.Comparator;

public final class SelectedFirstComparator implements Comparator {
    public final int mode;
    public final MainUiState owner;

    public SelectedFirstComparator(MainUiState owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    // Orders the currently selected entry first.
    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                {
                    String id = ((LocalImageModelRecord) obj2).id;
                    MainUiState owner = this.owner;
                    // The flags go to wl.b_2.j in swapped order, the second argument's first, as 1
                    // or 0; elements of any other type fail with ClassCastException.
                    return wl.b_2.j(
                            ee.l_2.e(id, owner.selectedLocalImageModelId) ? 1 : 0,
                            ee.l_2.e(((LocalImageModelRecord) obj).id, owner.selectedLocalImageModelId) ? 1 : 0);
                }
            default:
                {
                    Integer zero = 0;
                    Integer one = 1;
                    String id = ((ModelConfig) obj2).id;
                    // owner's id is read on every comparison, so it must stay fixed while a sort
                    // runs.
                    MainUiState owner = this.owner;
                    return wl.b_2.j(
                            ee.l_2.e(id, owner.loadedModelId) ? one : zero,
                            ee.l_2.e(((ModelConfig) obj).id, owner.loadedModelId) ? one : zero);
                }
        }
    }
}
