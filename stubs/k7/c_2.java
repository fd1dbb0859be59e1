/** Stands for Jackson's JsonFactory (hands on to com.fasterxml.jackson.core.JsonFactory; c(text) = createParser). */
package k7;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonFactoryBuilder;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.json.JsonReadFeature;

public class c_2 {
    public final JsonFactory factory;

    @SuppressWarnings("deprecation")
    public c_2(d_2 builder) {
        JsonFactoryBuilder real = new JsonFactoryBuilder();
        for (JsonReadFeature feature : builder.readFeatures) {
            real.enable(feature);
        }
        real.streamReadConstraints(builder.d);
        JsonFactory built = real.build();
        for (JsonParser.Feature feature : JsonParser.Feature.values()) {
            if ((builder.b & feature.getMask()) != 0) built.enable(feature);
        }
        this.factory = built;
    }

    /** createParser(text). */
    public n7.f_2 c(String text) throws java.io.IOException {
        try {
            return new n7.f_2(factory.createParser(text));
        } catch (com.fasterxml.jackson.core.JsonProcessingException e) {
            throw n7.f_2.map(e);
        }
    }
}
