/** Stands for jsoup's CDataNode under its short name (stand-in: text kept as is). */
package yl;

public class c_2 extends v_2 {

    public c_2(String text) {
        super(text);
    }
}
