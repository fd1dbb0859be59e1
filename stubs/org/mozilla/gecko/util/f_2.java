/** Stands for org.mozilla.gecko.util.f_2, a GeckoView class (the Gecko engine does not run here) (stand-in: a, the int lazy.layout.a_2 kind 16 orders by). */
package org.mozilla.gecko.util;

public class f_2 {
    public int a;
}
