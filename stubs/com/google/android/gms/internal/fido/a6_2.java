/** Stands for com.google.android.gms.internal.fido.a6_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class a6_2 {
}
