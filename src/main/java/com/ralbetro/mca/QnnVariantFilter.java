package com.ralbetro.mca;

/**
 * The filterNotNull predicate QnnImageSupport runs over QnnRuntimeLocator.listVariants: a bundle directory
 * without a complete QNN runtime gives no profile (null) and is dropped.
 */
public final class QnnVariantFilter implements kotlin.jvm.functions.Function1<Object, Boolean> {
    public static final QnnVariantFilter INSTANCE = new QnnVariantFilter();

    private QnnVariantFilter() {
    }

    @Override
    public Boolean invoke(Object profile) {
        return profile != null;
    }
}
