/** Stands for jackson-core's BufferRecycler under the name json.buffer.BufferCache (extends com.fasterxml.jackson.core.util.BufferRecycler). */
package json.buffer;

public class BufferCache extends com.fasterxml.jackson.core.util.BufferRecycler {
    public BufferCache() {
    }
}
