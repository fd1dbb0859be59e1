/** Stands for OkHttp's HttpUrl (hands on to okhttp3.HttpUrl; d = host, f = query names and values, h = the URL; f() = newBuilder; b() = encodedPath). */
package uh;

import java.util.ArrayList;
import java.util.List;

public class l_2 {
    public final okhttp3.HttpUrl url;
    public final String d;
    public final List<String> f;
    public final String h;

    public l_2(okhttp3.HttpUrl url) {
        this.url = url;
        this.d = url.host();
        List<String> namesAndValues = new ArrayList<>();
        for (int i = 0; i < url.querySize(); i++) {
            namesAndValues.add(url.queryParameterName(i));
            namesAndValues.add(url.queryParameterValue(i));
        }
        this.f = url.querySize() == 0 ? null : namesAndValues;
        this.h = url.toString();
    }

    /** newBuilder(). */
    public fb.l_2 f() {
        return new fb.l_2(url.newBuilder());
    }

    @Override
    public String toString() {
        return h;
    }

    /** HttpUrl.encodedPath (ImageActionHandler's cloud image error names the request path). */
    public String b() {
        return url.encodedPath();
    }
}
