/** Stands for com.google.android.gms.internal.fido.z1_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class z1_2 {
}
