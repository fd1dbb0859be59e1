/*
 * Property reference whose shared ID_PROPERTY instance reads the id field of a
 * ModelScopeRecommendedModel; any other argument type fails the cast with ClassCastException.
 */
package com.ralbetro.mca;

public final class RecommendedModelIdReference extends ee.r_2 {
    public static final RecommendedModelIdReference ID_PROPERTY = new RecommendedModelIdReference(app.imageengine.ModelScopeRecommendedModel.class, "id", "getId()Ljava/lang/String;", 0);

    public RecommendedModelIdReference(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        return ((app.imageengine.ModelScopeRecommendedModel) obj).id;
    }
}
