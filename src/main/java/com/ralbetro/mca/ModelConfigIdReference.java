/*
 * Reference to ModelConfig's id property: the single INSTANCE reads the id field straight from a
 * ModelConfig, and get throws ClassCastException for any other object.
 */
package com.ralbetro.mca;

import app.models.ModelConfig;

public final class ModelConfigIdReference extends ee.r_2 {
    public static final ModelConfigIdReference INSTANCE = new ModelConfigIdReference(ModelConfig.class, "id", "getId()Ljava/lang/String;", 0);

    public ModelConfigIdReference(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        return ((ModelConfig) obj).id;
    }
}
