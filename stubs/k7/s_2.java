/** Stands for Jackson's StreamReadFeature (X = its parser feature, whose s is the mask bit). */
package k7;

import com.fasterxml.jackson.core.JsonParser;

public final class s_2 {
    public static final s_2 STRICT_DUPLICATE_DETECTION = new s_2(JsonParser.Feature.STRICT_DUPLICATE_DETECTION);

    public final Feature X;

    private s_2(JsonParser.Feature feature) {
        this.X = new Feature(feature);
    }

    /** A parser feature (s = getMask()). */
    public static final class Feature {
        public final JsonParser.Feature feature;
        public final int s;

        Feature(JsonParser.Feature feature) {
            this.feature = feature;
            this.s = feature.getMask();
        }
    }
}
