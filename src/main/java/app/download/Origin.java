package app.download;

import app.runtime3.StringFormatter;

import java.net.URI;

public final class Origin {
    public final String value;

    public boolean equals(Object other) {
        if (other instanceof Origin) {
            return ee.l_2.e(this.value, ((Origin) other).value);
        }
        return false;
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    public Origin(String value) {
        this.value = value;
    }

    public static String describe(String value) {
        return StringFormatter.concat("DshOrigin(value=", value, ")");
    }

    public String toString() {
        return describe(this.value);
    }

    public static final boolean isSameOrigin(String siteOrigin, String candidateUrl) {
        Object parsedCandidate;
        Object parsedSite = null;
        if (candidateUrl != null && !ah.q_2.J0(candidateUrl)) {
            try {
                parsedSite = new URI(siteOrigin);
            }
            catch (Throwable e) {
                parsedSite = a.a_2.s(e);
            }

            if (parsedSite instanceof nd.m_2) {
                parsedSite = null;
            }

            URI siteUri = (URI) parsedSite;
            if (siteUri == null) {
                return false;
            } else {
                try {
                    parsedCandidate = new URI(candidateUrl);
                } catch (Throwable e) {
                    parsedCandidate = a.a_2.s(e);
                }
                if (parsedCandidate instanceof nd.m_2) {
                    parsedCandidate = null;
                }

                URI candidateUri = (URI) parsedCandidate;
                return candidateUri == null ? false : ah.x_2.d0(candidateUri.getScheme(), "http", true) && ah.x_2.d0(candidateUri.getHost(), siteUri.getHost(), true) && candidateUri.getRawUserInfo() == null && candidateUri.getPort() == siteUri.getPort();
            }
        }
        return false;
    }
}
