/**
 * Stands for Gecko's codec choice filter of its HLS video renderer under the name filters.CodecFilter (stand-in): kind 1
 * (context, format) keeps a codec for the format; no codec capabilities are known here, so every listed codec passes.
 */
package filters;

public class CodecFilter implements java.util.function.Predicate<Object> {
    public final int kind;
    public final Object context;
    public final Object format;

    public CodecFilter(int kind, Object context, Object format) {
        this.kind = kind;
        this.context = context;
        this.format = format;
    }

    @Override
    public boolean test(Object codecInfo) {
        return codecInfo != null;
    }
}
