/*
 * Produces one default setting value per index, fixed at construction, and wraps it with s_2.F
 * each time b() is called.
 */
package app.chat3;

import androidx.compose.runtime.s_2;
import de.a_2;

public final class ConfigDefaults implements a_2 {
    public final int index;

    public ConfigDefaults(int index) {
        this.index = index;
    }

    @Override
    public final Object b() {
        // Indices 0 to 4 and 22 give "512", 5 gives "20", 6 "7", 10 "TEXT_TO_IMAGE", 14 "euler",
        // 15 and 16 "[]", 18 "0.35", 19 "4", 20 "10" and 13 an empty string, all as text. Indices
        // 24 and 25 give the integer 16384, 21 and 28 give null, and the remaining listed indices
        // give FALSE.
        switch (this.index) {
            case 0:
                return s_2.F("512");
            case 1:
                return s_2.F("512");
            case 2:
                return s_2.F("512");
            case 3:
                return s_2.F("512");
            case 4:
                return s_2.F("512");
            case 5:
                return s_2.F("20");
            case 6:
                return s_2.F("7");
            case 7:
                return s_2.F(Boolean.FALSE);
            case 8:
                return s_2.F(Boolean.FALSE);
            case 9:
                return s_2.F(Boolean.FALSE);
            case 10:
                return s_2.F("TEXT_TO_IMAGE");
            case 11:
                return s_2.F(Boolean.FALSE);
            case 12:
                return s_2.F(Boolean.FALSE);
            case 13:
                return s_2.F("");
            case 14:
                return s_2.F("euler");
            case 15:
                return s_2.F("[]");
            case 16:
                return s_2.F("[]");
            case 17:
                return s_2.F(Boolean.FALSE);
            case 18:
                return s_2.F("0.35");
            case 19:
                return s_2.F("4");
            case 20:
                return s_2.F("10");
            case 21:
                return s_2.F(null);
            case 22:
                return s_2.F("512");
            case 23:
                return s_2.F(Boolean.FALSE);
            case 24:
                return s_2.F(16384);
            case 25:
                return s_2.F(16384);
            case 26:
                return s_2.F(Boolean.FALSE);
            case 27:
                return s_2.F(Boolean.FALSE);
            case 28:
                return s_2.F(null);
            // Any index outside 0 to 28, negative ones included, yields TRUE.
            default:
                return s_2.F(Boolean.TRUE);
        }
    }
}
