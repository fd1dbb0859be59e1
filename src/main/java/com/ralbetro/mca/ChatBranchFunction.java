/*
 * Replaces the load state of a NavigationFields value with the one captured at construction and
 * returns the copy. All three variants produce the same copy; they differ only in that variant 1
 * skips the non-null check on the argument.
 */
package com.ralbetro.mca;

import app.callbacks.UnaryFunction;
import ee.Intrinsics;

public final class ChatBranchFunction implements UnaryFunction {
    public final int variant;
    public final LoadState branch;

    /**
     * The state comes first and the variant second; any value other than 0 or 1 takes the default
     * branch.
     */
    public ChatBranchFunction(LoadState loadState, int i) {
        this.variant = i;
        this.branch = loadState;
    }

    @Override
    public final Object invoke(Object obj) {
        LoadState loadState;
        switch (this.variant) {
            case 0:
                NavigationFields navigationFields = (NavigationFields) obj;
                Intrinsics.checkNotNullParameter("it", navigationFields);
                return NavigationFields.copy(navigationFields, this.branch);
            case 1:
                loadState = this.branch;
                return NavigationFields.copy((NavigationFields) obj, loadState);
            default:
                NavigationFields navigationFields2 = (NavigationFields) obj;
                Intrinsics.checkNotNullParameter("it", navigationFields2);
                return NavigationFields.copy(navigationFields2, this.branch);
        }
    }
}
