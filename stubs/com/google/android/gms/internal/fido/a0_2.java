/** Stands for com.google.android.gms.internal.fido.a0_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class a0_2 {
}
