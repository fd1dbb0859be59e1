/** Stands for l4.b0_2, an R8-renamed class of media3 (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package l4;

public class b0_2 {
    public b0_2() {
    }

    /** MimeTypes.isImage: the top-level type is "image". */
    public static boolean k(String mimeType) {
        return "image".equals(topLevelType(mimeType));
    }

    /** MimeTypes.getTrackType by top-level type: audio 1, video 2, text 3, image 4, else unknown (-1). */
    public static int h(String mimeType) {
        String top = topLevelType(mimeType);
        if (top == null) {
            return -1;
        }
        switch (top) {
            case "audio":
                return 1;
            case "video":
                return 2;
            case "text":
                return 3;
            case "image":
                return 4;
            default:
                return -1;
        }
    }

    private static String topLevelType(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        int slash = mimeType.indexOf('/');
        return slash == -1 ? null : mimeType.substring(0, slash);
    }

    /** MimeTypes.isVideo: the top-level type is "video". */
    public static boolean m(String mimeType) {
        return "video".equals(topLevelType(mimeType));
    }
}
