package app.ui2;

import app.imageengine.ModelScopeRecommendedModel;

/**
 * A row of the recommended-model list as its sorters read it (ModelFiltersKt.localSorter / cloudSorter:
 * lazy.layout.a_2 kinds 22 and 23, the DOWNLOAD_SIZE and MIN_RAM orders): a, the recommended model.
 */
public final class h2_2 {
    public final ModelScopeRecommendedModel a;

    public h2_2(ModelScopeRecommendedModel a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof h2_2 && java.util.Objects.equals(this.a, ((h2_2) other).a));
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.a);
    }

    @Override
    public String toString() {
        return "h2_2(a=" + this.a + ")";
    }
}
