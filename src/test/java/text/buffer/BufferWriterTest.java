package text.buffer;

import static org.junit.Assert.assertEquals;

import java.io.PrintWriter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BufferWriterTest {
    @Test
    public void writesCharRangesAndStringsIntoTheTarget() throws Exception {
        StringBuilder target = new StringBuilder();
        BufferWriter writer = new BufferWriter(target);
        PrintWriter printer = new PrintWriter(writer);
        printer.write("abcdef".toCharArray(), 2, 3);
        printer.write("xyz", 1, 2);
        printer.print(42);
        printer.close();
        assertEquals("cdeyz42", target.toString());
        // close() leaves the target usable.
        writer.write('!');
        assertEquals("cdeyz42!", target.toString());
    }
}
