/** Stands for Jackson's JsonParser (hands on to com.fasterxml.jackson.core.JsonParser; Y0 = nextToken, q0 = currentName, X0 = getText). */
package n7;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;

public class f_2 implements java.io.Closeable {
    public final JsonParser parser;

    public f_2(JsonParser parser) {
        this.parser = parser;
    }

    public static k7.i_2 map(JsonProcessingException e) {
        if (e instanceof com.fasterxml.jackson.core.io.JsonEOFException) return new m7.e_2(e.getMessage(), e);
        if (e instanceof com.fasterxml.jackson.core.exc.StreamConstraintsException) return new com.fasterxml.jackson.core.exc.a_2(e.getMessage(), e);
        return new k7.i_2(e.getMessage(), e);
    }

    /** nextToken(): null at the end of the input. */
    public k7.n_2 Y0() throws java.io.IOException {
        try {
            return k7.n_2.of(parser.nextToken());
        } catch (JsonProcessingException e) {
            throw map(e);
        }
    }

    /** currentName(). */
    public String q0() throws java.io.IOException {
        try {
            return parser.currentName();
        } catch (JsonProcessingException e) {
            throw map(e);
        }
    }

    /** getText(). */
    public String X0() throws java.io.IOException {
        try {
            return parser.getText();
        } catch (JsonProcessingException e) {
            throw map(e);
        }
    }

    @Override
    public void close() throws java.io.IOException {
        parser.close();
    }
}
