/** Stands for org.mozilla.geckoview.WebRequestError (stand-in: members as the code names them; behaviour not reproduced). */
package org.mozilla.geckoview;

public class WebRequestError {
    public WebRequestError() {
    }

    public Object code;
}
