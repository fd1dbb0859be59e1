/** Stands for okhttp3.MediaType (stand-in: members as the code names them; behaviour not reproduced). */
package okhttp3;

public class MediaType {
    public MediaType() {
    }

    public static Object c;
}
