/** Stands for kotlin-reflect's util.Check under its short name (stand-in: kotlin-reflect is not on the class path; a = description, c = check(functionDescriptor)). */
package ug;

public interface e_2 {
    String a();

    boolean c(jf.e_2 functionDescriptor);
}
