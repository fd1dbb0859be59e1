/** Stands for how far BouncyCastle JSSE's signature-scheme support reaches, under the name jsse.SupportMode (NONE: no signature schemes, so no client credentials are offered). */
package jsse;

public enum SupportMode {
    NONE,
    ALL
}
