/** Stands for org.mozilla.gecko.media.SessionKeyInfo (stand-in: members as the code names them; behaviour not reproduced). */
package org.mozilla.gecko.media;

public class SessionKeyInfo {
    public SessionKeyInfo() {
    }

    public Object keyId;

    public Object status;
}
