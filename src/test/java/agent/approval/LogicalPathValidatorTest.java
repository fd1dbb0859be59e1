package agent.approval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The check an agent's file tool path passes before the tool reads or writes under the task root. */
@RunWith(RobolectricTestRunner.class)
public class LogicalPathValidatorTest {
    private static String refusal(String path, boolean forWrite) {
        PathResult result = LogicalPathValidator.validateLogicalPath(path, forWrite);
        assertTrue(path + " accepted", result instanceof InvalidPathResult);
        return ((InvalidPathResult) result).error.safeMessage;
    }

    @Test
    public void pathsUnderInputsAndArtifactsPassWithoutTheirTrailingSlash() {
        assertEquals(new ValidPathResult("inputs/a/b.txt"), LogicalPathValidator.validateLogicalPath("inputs/a/b.txt", false));
        assertEquals(new ValidPathResult("artifacts/out"), LogicalPathValidator.validateLogicalPath("artifacts/out/", true));
    }

    @Test
    public void escapesAndOtherRootsAreRefused() {
        assertEquals("Logical path must not contain '.' or '..' segments.", refusal("inputs/../secret", false));
        assertEquals("Absolute paths are not allowed.", refusal("/etc/passwd", false));
        assertEquals("Drive-letter paths are not allowed.", refusal("C:inputs", false));
        assertEquals("Logical path must use '/' separators only.", refusal("inputs\\a", false));
        assertEquals("Logical path must not contain empty segments.", refusal("inputs//a", false));
        assertEquals("Logical path must not contain control characters.", refusal("inputs/a\nb", false));
        assertEquals("Logical path must stay under the task's inputs/ or artifacts/ root.", refusal("cache/a", false));
    }

    @Test
    public void writesGoOnlyToAFileBelowArtifacts() {
        assertEquals("Write targets must be a file below artifacts/.", refusal("inputs/a.txt", true));
        assertEquals("Write targets must be a file below artifacts/.", refusal("artifacts", true));
    }
}
