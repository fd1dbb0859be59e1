/** Stands for com.google.android.gms.internal.fido.i1_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class i1_2 {
}
