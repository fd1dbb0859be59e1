/** Stands for Jackson's JsonFactoryBuilder (a = enable(read feature), b = parser feature mask, d = read constraints). */
package k7;

import com.fasterxml.jackson.core.StreamReadConstraints;
import com.fasterxml.jackson.core.json.JsonReadFeature;

public class d_2 {
    final java.util.List<JsonReadFeature> readFeatures = new java.util.ArrayList<>();
    public int b;
    public StreamReadConstraints d = StreamReadConstraints.defaults();

    public d_2() {
    }

    public d_2 a(n7.c_2 feature) {
        readFeatures.add(feature.feature);
        return this;
    }
}
