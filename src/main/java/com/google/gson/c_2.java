package com.google.gson;

import codec.JsonEncoder;
import codec.JsonFormat;
import stream.JsonWriter;
import text.buffer.BufferWriter;

import java.io.IOException;

/**
 * Base class of the JSON element types.
 */
public abstract class c_2 {

    /**
     * Provides a string representation of this element, formatted as JSON.
     *
     * @return a JSON string representation of this element
     */
    @Override
    public final String toString() {
        // The writer targets an in-memory builder, so an IOException here means something
        // unexpected happened, not a normal failure.
        try {
            StringBuilder stringBuilder = new StringBuilder();
            JsonWriter jsonWriter = new JsonWriter(new BufferWriter(stringBuilder));
            jsonWriter.flags = 1;
            JsonEncoder.INSTANCE.getClass();
            JsonFormat.write(jsonWriter, this);
            return stringBuilder.toString();
        } catch (IOException e) {
            // Writing into a StringBuilder should never throw an exception
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the string value of this element.
     *
     * @return string representation of this element
     * @throws UnsupportedOperationException if this element has no string value.
     */
    public String c() {
        // Element kinds without a string value inherit this. The message names only the concrete
        // class.
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    /**
     * Convenience method to get this element as a {@link f_2}.
     *
     * @return The corresponding object if this is of JSON object type; never {@code null}
     * @throws IllegalStateException if this is not of JSON object type
     */
    public final f_2 b() {
        // The explicit check makes a non-object fail with IllegalStateException showing its JSON
        // text, instead of a ClassCastException.
        if (this instanceof f_2) {
            return (f_2) this;
        }
        throw new IllegalStateException("Not a JSON Object: " + this);
    }
}
