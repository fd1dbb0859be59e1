/*
 * A static table pairs words a caller might use for a page control, such as "button", "search" or
 * "dropdown", with role names.
 */
package app.browser;

import kotlin.Pair;

public abstract class AriaRoles {
    /**
     * Several words share a role list: "select", "dropdown" and "combobox" all pair with
     * "combobox", and "search" and "searchbox" both pair with the two names "searchbox" and
     * "textbox".
     */
    public static final Object roleSelectors = od.c0_2.R(new Pair[]{new Pair("button", ci.d_2.F("button")), new Pair("", ci.d_2.F("button")), new Pair("link", ci.d_2.F("link")), new Pair("", ci.d_2.F("link")), new Pair("input", ci.d_2.F("textbox")), new Pair("textbox", ci.d_2.F("textbox")), new Pair("", ci.d_2.F("textbox")), new Pair("search", od.l_2.p1(new String[]{"searchbox", "textbox"})), new Pair("searchbox", od.l_2.p1(new String[]{"searchbox", "textbox"})), new Pair("select", ci.d_2.F("combobox")), new Pair("dropdown", ci.d_2.F("combobox")), new Pair("combobox", ci.d_2.F("combobox")), new Pair("", ci.d_2.F("combobox")), new Pair("checkbox", ci.d_2.F("checkbox")), new Pair("", ci.d_2.F("checkbox")), new Pair("radio", ci.d_2.F("radio")), new Pair("", ci.d_2.F("radio")), new Pair("click", ci.d_2.F("clickable")), new Pair("", ci.d_2.F("clickable"))});
}
