package agent.toolpackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The names a tool package's ZIP entries and manifest resources may take. */
@RunWith(RobolectricTestRunner.class)
public class PackagePathsTest {
    private static PackageError refusal(String path) {
        try {
            PackagePaths.normalizeFilePath(path, "manifest.json");
        } catch (PackageException e) {
            return e.error;
        }
        fail("accepted: " + path);
        return null;
    }

    @Test
    public void entryPathsAreNormalizedSegmentBySegment() {
        assertEquals("tools/run.sh", PackagePaths.normalizeFilePath("tools/./run.sh", "f"));
        assertEquals("docs", PackagePaths.normalizeDirectoryPath("docs/", "d"));
        assertEquals("caf\u00e9/a", PackagePaths.normalizeFilePath("cafe\u0301/a", "f"));
    }

    @Test
    public void pathsThatLeaveThePackageAreRefused() {
        assertEquals(PackageErrorCode.PATH_TRAVERSAL, refusal("tools/../../etc/passwd").code);
        assertEquals(PackageErrorCode.ABSOLUTE_PATH, refusal("/etc/passwd").code);
        assertEquals(PackageErrorCode.ABSOLUTE_PATH, refusal("C:evil").code);
        assertEquals(PackageErrorCode.INVALID_PATH, refusal("tools//run.sh").code);
        assertEquals(PackageErrorCode.INVALID_PATH, refusal("tools/").code);
        assertEquals(PackageErrorCode.PATH_DEPTH_EXCEEDED, refusal("a/b/c/d/e/f/g/h/i/j/k/l/m/n/o/p/q").code);
        assertEquals("manifest.json", refusal("a\\b").entryPath);
    }

    @Test
    public void storedResourcePathsMustAlreadyBeSafe() {
        assertTrue(PackagePaths.isSafePath("tools/run.sh"));
        assertFalse(PackagePaths.isSafePath("tools/../run.sh"));
        assertFalse(PackagePaths.isSafePath("cafe\u0301"));
    }
}
