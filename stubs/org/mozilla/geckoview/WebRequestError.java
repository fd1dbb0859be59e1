/** Stands for org.mozilla.geckoview.WebRequestError, a GeckoView class (the Gecko engine does not run here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package org.mozilla.geckoview;

public class WebRequestError {
    public WebRequestError() {
    }

    public int code;
}
