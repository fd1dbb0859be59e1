/** Stands for lifecycle's ViewModelProvider.Factory under its short name: a = create(Class), b = create(Class, CreationExtras), c = create(KClass, CreationExtras); as in the library, each default hands on to the next simpler form. */
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface w0_2 {
    default u0_2 a(Class<?> modelClass) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    default u0_2 b(Class<?> modelClass, CreationExtras extras) {
        return a(modelClass);
    }

    default u0_2 c(kotlin.reflect.KClass<?> modelClass, CreationExtras extras) {
        return b(kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass), extras);
    }
}
