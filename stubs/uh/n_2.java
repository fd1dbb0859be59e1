/** Stands for OkHttp's MediaType (hands on to okhttp3.MediaType; a = the media type string, c = the type/subtype pattern, d = the parameter pattern). */
package uh;

public class n_2 {
    public static final java.util.regex.Pattern c = java.util.regex.Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");

    public final okhttp3.MediaType type;
    public final String a;

    /** OkHttp's parameter pattern: ";" then name=token or name="quoted" (d = the pattern WorkflowRecipes.parseMediaType reads parameters with). */
    public static final java.util.regex.Pattern d = java.util.regex.Pattern.compile(";\\s*(?:([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)=(?:([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+|'[^']*')|\"([^\"]*)\"))?");

    /** The media type parsed from its string (OkHttp's constructor of the string and its parsed name/value pairs). */
    public n_2(String mediaType, String[] parameterNamesAndValues) {
        this(okhttp3.MediaType.get(mediaType));
    }

    public n_2(okhttp3.MediaType type) {
        this.type = type;
        this.a = type.toString();
    }

    @Override
    public String toString() {
        return a;
    }

    /** charset(defaultValue): the charset parameter, or defaultValue when there is none. */
    public java.nio.charset.Charset charset(java.nio.charset.Charset defaultValue) {
        return type.charset(defaultValue);
    }
}
