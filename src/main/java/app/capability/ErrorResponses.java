/*
 * Builds error responses as a CapabilityHttpResult whose JSON body has ok false, the escaped
 * message, the ErrorCode name and the status. When a retry delay is given, the body also carries
 * retryAfterMs and the result gets a Retry-After header. createForCode can derive the status from
 * the code before delegating to create.
 */
package app.capability;

import access.capability.ErrorCode;
import ee.Intrinsics;
import java.util.Map;

import kotlin.Pair;

public final class ErrorResponses {

    /**
     * A null delay means no retryAfterMs field and no Retry-After header, and a negative delay
     * throws. The status is not checked here, but the CapabilityHttpResult constructor rejects
     * anything outside 100..599.
     */
    public static CapabilityHttpResult create(ErrorCode errorCode, String str, int i, Long l) {
        Intrinsics.i("code", errorCode);
        Intrinsics.i("message", str);
        if (l != null && l < 0) {
            throw new IllegalArgumentException("retry delay must be non-negative");
        }
        StringBuilder sb = new StringBuilder();
        // The JSON is assembled by hand: only the message is quoted and escaped, while the
        // ErrorCode name and the numbers are appended as they are.
        sb.append("{\"ok\":false,\"error\":");
        // The capacity covers the message plus its two surrounding quotes.
        int length = str.length() + 2; 
        StringBuilder sb2 = new StringBuilder(length);
        sb2.append('\"');
        int i3 = 0;
        while (i3 < str.length()) {
            char charAt = str.charAt(i3);
            if (charAt != '\t') {
                if (charAt != '\n') {
                    if (charAt != '\r') {
                        // A backslash becomes two backslashes and a double quote gets a backslash
                        // before it, so the message say "hi" is written into the body as say
                        // \"hi\" between the outer quotes.
                        if (charAt != '\"') {
                            if (charAt != '\\') {
                                if (charAt < ' ' || ('\u007f' <= charAt && charAt < 160)) { 
                                    sb2.append("");
                                    ge.a_2.j(16);
                                    String hexString = Integer.toString(charAt, 16);
                                    Intrinsics.h("toString(...)", hexString);
                                    sb2.append(ah.q_2.Q0(4, hexString));
                                } else {
                                    sb2.append(charAt);
                                }
                            } else {
                                sb2.append("\\\\"); 
                            }
                        } else {
                            sb2.append("\\\""); 
                        }
                    } else {
                        sb2.append(""); 
                    }
                } else {
                    sb2.append(""); 
                }
            } else {
                sb2.append(""); 
            }
            i3++;
        }
        sb2.append('\"');
        sb.append(sb2.toString());
        sb.append(",\"code\":\"");
        sb.append(errorCode.name());
        sb.append("\",\"status\":");
        sb.append(i);
        if (l != null) {
            sb.append(",\"retryAfterMs\":");
            sb.append(l.longValue());
        }
        sb.append('}');
        String sb3 = sb.toString();
        
        Map map;
        if (l != null) {
            long longValue = l; 
            // Retry-After is given in whole seconds, rounded up and at least 1
            long ceilDiv = ((longValue + 999) / 1000); 
            // Worked numbers: 1500 ms gives (1500 + 999) / 1000 = 2 seconds, and 1 ms gives 1. A
            // delay of 0 ms gives 0, which the clamp raises to 1.
            String valueOf = String.valueOf(ceilDiv >= 1 ? ceilDiv : 1);
            map = od.d0_2.M(new Pair("Retry-After", valueOf));
        } else {
            map = od.x_2.a;
        }
        return new CapabilityHttpResult(i, sb3, map);
    }

    /**
     * The status is taken from the code only when bit 4 of the last argument is set; otherwise the
     * given status is used unchanged. No retry delay is ever passed on, so these results never get
     * a Retry-After header.
     */
    public static CapabilityHttpResult createForCode(ErrorCode errorCode, String str, int i, int i2) {
        // when the status was not passed in, derive it from the error code
        if ((i2 & 4) != 0) {
            Intrinsics.i("code", errorCode);
            // The status is chosen by position in ErrorCode: for example, ordinal 8 gives 429 and
            // ordinal 14 gives 500. Any ordinal not listed reaches the default branch and throws.
            switch (errorCode.ordinal()) {
                case 0:
                case 3:
                case 4:
                case 11:
                case 12:
                case 13:
                    i = 409;
                    break;
                case 1:
                    i = 401;
                    break;
                case 2:
                    i = 400;
                    break;
                case 5:
                case 7:
                    i = 403;
                    break;
                case 6:
                    i = 503;
                    break;
                case 8:
                    i = 429;
                    break;
                case 9:
                    i = 413;
                    break;
                case 10:
                    i = 504;
                    break;
                case 14:
                    i = 500;
                    break;
                default:
                    throw new androidx.media3.exoplayer.q0(false);
            }
        }
        return create(errorCode, str, i, null);
    }
}
