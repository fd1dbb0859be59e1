/*
 * Pairs a view model class descriptor with the function that builds it. ViewModelInitializers
 * compares viewModelClass against requests and calls initializer with the extras.
 */
package app.viewmodel;

import app.callbacks.UnaryFunction;
import app.runtime2.FunctionDescriptor;

import ee.l_2;

public final class Initializer {
    public final UnaryFunction initializer;
    public final FunctionDescriptor viewModelClass;

    public Initializer(FunctionDescriptor viewModelClass, UnaryFunction initializer) {
        l_2.i("clazz", viewModelClass);
        this.viewModelClass = viewModelClass;
        this.initializer = initializer;
    }
}
