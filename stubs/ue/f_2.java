/** Stands for kotlin-reflect's empty Annotations (ue.f_2, an Annotations ue.h_2 holding none; ue.g.a is the instance) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package ue;

public class f_2 extends h_2 {
}
