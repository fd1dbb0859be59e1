package com.ralbetro.mca;

/**
 * Property reference that reads the id field of a ModelScopeRecommendedModel.
 */
public final class IdPropertyReference3 extends ee.r_2 {
    public static final IdPropertyReference3 ID_PROPERTY = new IdPropertyReference3(app.imageengine.ModelScopeRecommendedModel.class, "id", "getId()Ljava/lang/String;", 0);

    public IdPropertyReference3(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        // Any other argument type throws ClassCastException.
        return ((app.imageengine.ModelScopeRecommendedModel) obj).id;
    }
}
