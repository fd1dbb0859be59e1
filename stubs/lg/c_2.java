/** Stands for kotlin-reflect's DeserializedPackageFragment under the short name lg.c_2 (stand-in: s0 = its class data finder). */
package lg;

public class c_2 implements te.d0_2 {
    public ng.m_2 s0;

    public c_2() {
    }
}
