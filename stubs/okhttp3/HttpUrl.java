/** Stands for okhttp3.HttpUrl (stand-in: members as the code names them; behaviour not reproduced). */
package okhttp3;

public class HttpUrl {
    public HttpUrl() {
    }

    public interface Builder {
    }
}
