package com.ralbetro.mca;

/**
 * The textual inversion runtime that TextualInversionBinding holds as runtime. Bindings compare it
 * by identity and put its id into their binding key (TextualInversionBinding.bindingKey).
 */
public final class TextualInversionRuntime {
    public final String id;

    public TextualInversionRuntime(String id) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    public final String toString() {
        return "TextualInversionRuntime(id=" + this.id + ")";
    }
}
