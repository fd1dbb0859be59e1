/** Stands for OkHttp's MediaType under its own name (extends uh.n_2). */
package uh;

public class MediaType extends n_2 {
    public MediaType(okhttp3.MediaType type) {
        super(type);
    }

    /** The media type parsed from its string and name/value pairs (WorkflowRecipes.parseMediaType builds it so). */
    public MediaType(String mediaType, String[] parameterNamesAndValues) {
        super(mediaType, parameterNamesAndValues);
    }
}
