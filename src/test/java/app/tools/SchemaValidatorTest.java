package app.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The check a tool's input schema passes before the agent offers the tool to a model. */
@RunWith(RobolectricTestRunner.class)
public class SchemaValidatorTest {
    private static final String OK = "{\"type\":\"object\",\"additionalProperties\":false,"
            + "\"properties\":{\"path\":{\"type\":\"string\",\"maxLength\":200},"
            + "\"mode\":{\"type\":[\"string\",\"null\"],\"enum\":[\"r\",\"w\"]}},\"required\":[\"path\"]}";

    private static String rejection(String schema) {
        try {
            SchemaValidator.validate(schema);
        } catch (IllegalArgumentException e) {
            return e.getMessage();
        }
        fail("accepted: " + schema);
        return null;
    }

    @Test
    public void aSchemaOfTheSupportedSubsetPasses() {
        SchemaValidator.validate(OK);
    }

    @Test
    public void schemasOutsideTheSubsetAreRefusedWithTheirReason() {
        assertEquals("tool schema is not a JSON object", rejection("[1]"));
        assertEquals("unsupported tool schema keyword: pattern", rejection(OK.replace("\"maxLength\":200", "\"pattern\":\"x\"")));
        assertEquals("tool schema root must be an object", rejection("{\"type\":\"string\"}"));
        assertEquals("object schema nodes must declare additionalProperties=false", rejection(OK.replace("false", "true")));
        assertEquals("required names an undeclared property", rejection(OK.replace("[\"path\"]", "[\"other\"]")));
        assertEquals("required repeats a property name", rejection(OK.replace("[\"path\"]", "[\"path\",\"path\"]")));
        assertEquals("maxLength must be a non-negative integer", rejection(OK.replace("200", "2.5")));
        assertEquals("schema type union is limited to one concrete type plus null",
                rejection(OK.replace("[\"string\",\"null\"]", "[\"string\",\"integer\"]")));
    }

    @Test
    public void nestingIsLimitedToEightLevels() {
        String node = "{\"type\":\"string\"}";
        for (int i = 0; i < 8; i++) {
            node = "{\"type\":\"object\",\"additionalProperties\":false,\"properties\":{\"a\":" + node + "}}";
        }
        SchemaValidator.validate(node);
        String deeper = "{\"type\":\"object\",\"additionalProperties\":false,\"properties\":{\"a\":" + node + "}}";
        assertEquals("tool schema nesting exceeds the V1 limit", rejection(deeper));
    }
}
