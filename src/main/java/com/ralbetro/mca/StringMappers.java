package com.ralbetro.mca;

/** String transforms ViewModelActionHandler's assistant save maps its stop sequences with: TRIM trims each (null stays null). */
public final class StringMappers {
    private StringMappers() {
    }

    public static final kotlin.jvm.functions.Function1<Object, Object> TRIM = value -> value == null ? null : value.toString().trim();
}
