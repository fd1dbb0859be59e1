package redaction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The redaction that log lines, console messages and task output pass through before they are kept. */
@RunWith(RobolectricTestRunner.class)
public class RedactorTest {
    @Test
    public void secretsLoseTheirValuesAndKeepTheirKeys() {
        assertEquals("GET /v1/models?page=2&token=<redacted>",
                Redactor.redact(200, "GET /v1/models?page=2&token=abc123"));
        assertEquals("header Bearer <redacted> sent",
                Redactor.redact(200, "header Bearer eyJhbGciOi.J9-x sent"));
        assertEquals("{\"api_key\": \"<redacted>\", \"model\": \"m1\"}",
                Redactor.redact(200, "{\"api_key\": \"sk-live-42\", \"model\": \"m1\"}"));
        assertEquals("password=<redacted> user=me", Redactor.redact(200, "password=hunter2 user=me"));
    }

    @Test
    public void controlCharactersGoAndLongTextIsCut() {
        assertEquals("a\tbc", Redactor.redact(10, "a\tb\u0007c"));
        assertEquals("abcde\u2026", Redactor.redact(5, "abcdefg"));
        assertEquals("abcde", Redactor.redact(5, "abcde"));
    }

    @Test
    public void aLineIsTrimmedAndStaysOneLine() {
        assertEquals("token=<redacted>", Redactor.redactLine(50, "  token=abc \n"));
    }
}
