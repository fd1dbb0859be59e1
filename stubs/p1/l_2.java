/** Stands for Compose's FocusManager under its short name (stand-in; p1.o_2 does the work). */
package p1;

public class l_2 extends o_2 implements focus.FocusHandle {
}
