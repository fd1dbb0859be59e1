/** Stands for BouncyCastle JSSE's ProvTlsClient under the name jsse.TlsClientPeer (stand-in: the pieces its client-credential choice reads). */
package jsse;

import java.util.LinkedHashMap;
import java.util.logging.Logger;

import signers.SignerCrypto;
import tlsapi.ClientContext;

public class TlsClientPeer {
    public static final Logger LOG = Logger.getLogger(TlsClientPeer.class.getName());

    public final ClientContext context;
    public final KeyManagerBridge keyManager;
    public final String logPrefix;
    /** The JSSE session parameters: X holds the peer-scheme state (Y peer schemes, Z peer cert schemes, s_3 local schemes). */
    public final org.mozilla.gecko.process.r_2 sessionState;
    private final SignerCrypto crypto;
    /** The key type last chosen (null when the key manager chose nothing), and the schemes offered for it. */
    public String selectedKeyType;
    public LinkedHashMap offeredSchemes;

    public TlsClientPeer(ClientContext context, KeyManagerBridge keyManager, String logPrefix, org.mozilla.gecko.process.r_2 sessionState, SignerCrypto crypto) {
        this.context = context;
        this.keyManager = keyManager;
        this.logPrefix = logPrefix;
        this.sessionState = sessionState;
        this.crypto = crypto;
    }

    public SignerCrypto getCrypto() {
        return crypto;
    }

    /** Records which key type the key manager chose among the offered ones. */
    public void recordSelection(String keyType, LinkedHashMap offered) {
        this.selectedKeyType = keyType;
        this.offeredSchemes = offered;
    }
}
