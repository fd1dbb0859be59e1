package com.ralbetro.mca;

/** A local image model's execution spec as ChatDelegate.resolveModelSpec gives it (value). */
public final class ResolvedModelSpec {
    public final ModelSpec value;

    public ResolvedModelSpec(ModelSpec value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }
}
