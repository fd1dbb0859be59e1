/*
 * Value object for WebView engine facts where only the user agent and two flags vary. equals
 * compares just those three. The engine name, the null viewport and the reject downloads policy
 * appear only as constants in hashCode and toString.
 */
package app.browser;

import java.util.Objects;

/** Facts about the Android WebView engine: user agent, process isolation and overlay availability. */
public final class EngineCaps
{
    public final String userAgent;
    public final boolean processIsolation;
    public final boolean overlayAvailable;

    public EngineCaps(String userAgent, boolean processIsolation, boolean overlayAvailable)
    {
        this.userAgent = userAgent;
        this.processIsolation = processIsolation;
        this.overlayAvailable = overlayAvailable;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this != o) {
            if (o instanceof EngineCaps) {
                EngineCaps other = (EngineCaps) o;
                if (Objects.equals(userAgent, other.userAgent) && processIsolation == other.processIsolation
                        && overlayAvailable == other.overlayAvailable) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // the constant terms stand for the fixed engine, viewport and downloads policy fields
        String userAgent = this.userAgent;
        // Multiplying by 961, which is 31 squared, performs two fold steps at once; the second
        // step adds 0 for the viewport that toString always prints as null.
        int result = (1082154181 + (userAgent == null ? 0 : userAgent.hashCode())) * 961;
        result = (result + Boolean.hashCode(processIsolation)) * 31;
        return (Boolean.hashCode(overlayAvailable) + result) * 31 - 934710369;
    }

    @Override
    public String toString()
    {
        // The fixed values are written straight into the text, and a null userAgent prints as
        // "null".
        return new StringBuilder("DshBrowserEngineCaps(engine=android-webview, userAgent=").append(userAgent)
                .append(", viewport=null, processIsolation=").append(processIsolation)
                .append(", overlayAvailable=").append(overlayAvailable)
                .append(", downloadsPolicy=reject)").toString();
    }
}
