package app.skill;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A skill package's entry is read as a window of the package file. */
@RunWith(RobolectricTestRunner.class)
public class ZipEntryStreamTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void readsOnlyTheEntryWindowAndStopsAtItsEnd() throws Exception {
        File file = folder.newFile("skill.zip");
        Files.write(file.toPath(), "headerENTRYtrailer".getBytes("UTF-8"));
        PackageReader reader = new PackageReader(file);
        ZipEntryStream stream = new ZipEntryStream(reader, 6, 5, 0);
        byte[] buffer = new byte[16];
        assertEquals(5, stream.available());
        assertEquals(5, stream.read(buffer, 0, 16));
        assertArrayEquals("ENTRY".getBytes("UTF-8"), java.util.Arrays.copyOf(buffer, 5));
        assertEquals(-1, stream.read());
        stream.close();
        assertThrows(IOException.class, () -> stream.read(buffer, 0, 1));
        reader.close();
    }

    @Test
    public void readsPastThePackageEndFail() throws Exception {
        File file = folder.newFile("short.zip");
        Files.write(file.toPath(), new byte[12]);
        PackageReader reader = new PackageReader(file);
        assertThrows(IOException.class, () -> reader.readBytes(10, 8));
        reader.close();
    }
}
