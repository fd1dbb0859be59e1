/*
 * Describes a download by url, optional user agent, optional MIME type and suggested file name.
 * Instances are compared field by field through ee.l_2.e.
 */
package app.download;

public final class HttpDownload {
    public final String url;
    public final String userAgent;
    public final String mimeType;
    public final String suggestedFileName;

    /**
     * Only suggestedFileName goes through the ee.l_2.i check. url is not checked here, yet
     * hashCode reads it directly.
     */
    public HttpDownload(String str, String str2, String str3, String str4) {
        ee.l_2.i("suggestedFileName", str4);
        this.url = str;
        this.userAgent = str2;
        this.mimeType = str3;
        this.suggestedFileName = str4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HttpDownload)) {
            return false;
        }
        HttpDownload httpDownload = (HttpDownload) obj;
        return ee.l_2.e(this.url, httpDownload.url) && ee.l_2.e(this.userAgent, httpDownload.userAgent) && ee.l_2.e(this.mimeType, httpDownload.mimeType) && ee.l_2.e(this.suggestedFileName, httpDownload.suggestedFileName);
    }

    public final int hashCode() {
        // Fields are folded in with a factor of 31, and a null userAgent or mimeType contributes
        // 0. With both of those null, the result is url.hashCode() times 29791 plus
        // suggestedFileName.hashCode().
        int hashCode = this.url.hashCode() * 31;
        String str = this.userAgent;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.mimeType;
        return this.suggestedFileName.hashCode() + ((hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    public final String toString() {
        String str = this.url;
        String str2 = this.userAgent;
        String str3 = this.mimeType;
        String str4 = this.suggestedFileName;
        // The printed label is Http, and fields appear in declaration order.
        StringBuilder v = l.e0_2.v("Http(url=", str, ", userAgent=", str2, ", mimeType=");
        return s.z_2.n(v, str3, ", suggestedFileName=", str4, ")");
    }
}
