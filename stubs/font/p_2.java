/** Stands for Compose's PlatformTypefaces under its R8 name in the font package (stand-in interface): f = createNamed, g = createDefault. */
package font;

import android.graphics.Typeface;

public interface p_2 {
    /** The typeface of the named generic family at this weight; style 1 is italic. */
    Typeface f(y2.m_2 family, y2.k_2 weight, int style);

    /** The default typeface at this weight; style 1 is italic. */
    Typeface g(y2.k_2 weight, int style);
}
