/*
 * Produces one value per call to b(), chosen by the kind fixed at construction. Depending on the
 * kind, the value is a timestamp, a random identifier or token, a fresh object, a wrapped initial
 * value, the nd.a0_2.a unit value or null, or the call throws. Branches that build a value build a
 * new one on each call, so UUID-based results differ between calls. Kinds outside 0 to 28 fall to
 * the default branch and yield the string "{}".
 */
package com.ralbetro.mca;

import agent.RunMode;
import access.capability.CapabilityToken;
import access.capability.LoopbackUrlPattern;
import mediatek.contract.NeuronAdapter;
import app.dispatch.TransactionLock;
import app.chat3.ComposeUtilsKt;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.UUID;
import app.localapi.ConfigProvider;
import app.models.ModelIndex;

public final class SlotValueFactory implements app.callbacks.ValueSupplier {
    public final int kind;

    /**
     * Always uses kind 7, so b() on an instance built this way returns the unit value.
     */
    public SlotValueFactory(TransactionLock transactionLock) {
        this.kind = 7;
    }

    public SlotValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        nd.a0_2 unit = nd.a0_2.a;
        switch (this.kind) {
            case 0: {
                kotlin.text.Regex pattern = TextualInversionStore.TEMP_FILE_PATTERN;
                return unit;
            }
            case 1:
                return Long.valueOf(System.currentTimeMillis());
            case 2:
                return new NeuronAdapter();
            case 3:
                return UUID.randomUUID().toString();
            case 4:
                return unit;
            case 5: {
                androidx.compose.runtime.w_2 compositionLocal = e.i_2.a;
                // Kinds 5, 6, 17 and 25 to 28 all return null.
                return null;
            }
            case 6: {
                androidx.compose.runtime.w_2 compositionLocal = e.j_2.a;
                return null;
            }
            case 7:
                return unit;
            case 8:
                return Boolean.TRUE;
            case 9: {
                // 32 random bytes encoded as URL-safe Base64 without padding.
                SecureRandom secureRandom = new SecureRandom();
                byte[] bytes = new byte[32];
                secureRandom.nextBytes(bytes);
                int defaultPort = LoopbackUrlPattern.DEFAULT_PORT;
                String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";
                // Capacity 43 is the exact output length: ten full 3-byte groups cover 30 bytes
                // and give 40 characters, and the 2 leftover bytes give 3 more.
                StringBuilder sb = new StringBuilder(43);
                int i = 0;
                while (true) {
                    int next = i + 3;
                    // The loop stops once fewer than 3 bytes remain; for 32 bytes it runs with i =
                    // 0, 3, ..., 27 and exits with i = 30.
                    if (next > 32) {
                        break;
                    }
                    // Masking each byte with 255 removes Java's sign extension before the three
                    // bytes are packed into one 24-bit value. That value is then split into four
                    // 6-bit indexes into the alphabet.
                    int chunk = ((bytes[i] & 255) << 16) | ((bytes[i + 1] & 255) << 8) | (bytes[i + 2] & 255);
                    sb.append(alphabet.charAt((chunk >>> 18) & 63));
                    sb.append(alphabet.charAt((chunk >>> 12) & 63));
                    sb.append(alphabet.charAt((chunk >>> 6) & 63));
                    sb.append(alphabet.charAt(chunk & 63));
                    i = next;
                }
                // With a fixed 32-byte array, remaining is 2 every time, so the two-byte branch
                // runs. The one-byte branch would emit 2 characters, and neither branch appends
                // padding.
                int remaining = 32 - i;
                if (remaining == 1) {
                    int chunk = (bytes[i] & 255) << 16;
                    sb.append(alphabet.charAt((chunk >>> 18) & 63));
                    sb.append(alphabet.charAt((chunk >>> 12) & 63));
                } else if (remaining == 2) {
                    int chunk = ((bytes[i + 1] & 255) << 8) | ((bytes[i] & 255) << 16);
                    sb.append(alphabet.charAt((chunk >>> 18) & 63));
                    sb.append(alphabet.charAt((chunk >>> 12) & 63));
                    sb.append(alphabet.charAt((chunk >>> 6) & 63));
                }
                String encoded = sb.toString();
                // The token text is "dshc_" followed by the 43 encoded characters, 48 characters
                // in all.
                return new CapabilityToken("dshc_".concat(encoded));
            }
            case 10: {
                Object defaultIndex = ModelIndex.DEFAULT;
                return unit;
            }
            case 11: {
                androidx.compose.runtime.z2_2 compositionLocal = f1.b_2.a;
                return f1.a_2.a;
            }
            case 12:
                // Kind 12 never returns a value; every call throws.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 13:
                return Long.valueOf(System.currentTimeMillis());
            case 14:
                // Locale.ROOT makes the lowercasing independent of the device locale, so the tag
                // has the same form on every device.
                String lowerCase = ComposeUtilsKt.generateUuidTag("toString(...)").toLowerCase(Locale.ROOT);
                return "media-".concat(lowerCase);
            case 15:
                // The bound 2147418112 plus the offset 65536 equals 2^31. With nextInt giving 0 up
                // to the bound exclusive, the result runs from 65536 to Integer.MAX_VALUE and
                // cannot overflow.
                return Integer.valueOf(he.e_2.s.f().nextInt(2147418112) + 65536);
            case 16:
                return new h1.d_2(new LinkedHashMap());
            case 17: {
                androidx.compose.runtime.z2_2 compositionLocal = h1.h_2.a;
                return null;
            }
            case 18:
                String uuid2 = UUID.randomUUID().toString();
                return ah.q_2.j1(24, ah.x_2.h0(uuid2, "-", "", false));
            case 19:
                String uuid3 = UUID.randomUUID().toString();
                // Kinds 18 and 19 both start from a fresh random UUID string; 19 puts "lease-" in
                // front of the processed string.
                return "lease-".concat(ah.x_2.h0(uuid3, "-", "", false));
            case 20:
                // Kinds 20 to 24 each build a new holder through s_2.F, with initial values false,
                // false, null, RunMode.QUICK and false.
                return androidx.compose.runtime.s_2.F(Boolean.FALSE);
            case 21:
                return androidx.compose.runtime.s_2.F(Boolean.FALSE);
            case 22:
                return androidx.compose.runtime.s_2.F(null);
            case 23:
                return androidx.compose.runtime.s_2.F(RunMode.QUICK);
            case 24:
                return androidx.compose.runtime.s_2.F(Boolean.FALSE);
            case 25: {
                androidx.compose.runtime.w_2 compositionLocal = j0.f_2.a;
                return null;
            }
            case 26: {
                androidx.compose.runtime.z2_2 compositionLocal = j1.f_2.a;
                return null;
            }
            case 27: {
                androidx.compose.runtime.z2_2 compositionLocal = j1.h_2.a;
                return null;
            }
            case 28: {
                androidx.compose.runtime.w_2 compositionLocal = j4.a_2.a;
                return null;
            }
            default: {
                ConfigProvider provider = ConfigProvider.INSTANCE;
                return "{}";
            }
        }
    }
}
