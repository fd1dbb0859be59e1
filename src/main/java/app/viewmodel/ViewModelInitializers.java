/*
 * ViewModelProvider.Factory that converts the requested class to its Kotlin class descriptor and
 * scans the initializers in constructor order. The first Initializer whose viewModelClass is equal
 * wins, and its function is called with the creation extras. If nothing matches, or the match
 * returns null, create throws IllegalArgumentException naming the class.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.inference.MiscUtils;
import app.runtime2.FunctionDescriptor;

import ee.l_2;

import java.util.Arrays;

public final class ViewModelInitializers implements ViewModelProvider.Factory {
    public final Initializer[] initializers;

    public ViewModelInitializers(Initializer... initializers) {
        l_2.i("initializers", initializers);
        this.initializers = initializers;
    }

    @Override
    public final ViewModel create(Class modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        FunctionDescriptor kotlinClass = MiscUtils.getKotlinClass(modelClass);
        Initializer[] allInitializers = this.initializers;
        l_2.i("initializers", Arrays.copyOf(allInitializers, allInitializers.length));
        int length = allInitializers.length;
        Initializer initializer = null;
        int i = 0;
        // Stops at the first match, so a later initializer registered for the same class is never
        // used.
        while (true) {
            if (i < length) {
                Initializer candidate = allInitializers[i];
                if (l_2.e(candidate.viewModelClass, kotlinClass)) {
                    initializer = candidate;
                    break;
                }
                i++;
            } else {
                break;
            }
        }
        ViewModel viewModel = initializer != null ? (ViewModel) initializer.initializer.invoke(extras) : null;
        if (viewModel == null) {
            throw new IllegalArgumentException(("No initializer set for given class " + kotlinClass.getName()).toString());
        }
        return viewModel;
    }
}
