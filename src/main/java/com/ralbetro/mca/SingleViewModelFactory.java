/*
 * ViewModel factory that hands back the one MainViewModel it was built with.
 */
package com.ralbetro.mca;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class SingleViewModelFactory implements ViewModelProvider.Factory {
    public final MainViewModel viewModel;
    public final int variant;

    public SingleViewModelFactory(MainViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    /**
     * Returns the same held instance for every variant and does not compare it with the requested
     * cls.
     */
    @Override
    public final ViewModel create(Class cls) {
        switch (this.variant) {
            case 0:
                return this.viewModel;
            default:
                return this.viewModel;
        }
    }
}
