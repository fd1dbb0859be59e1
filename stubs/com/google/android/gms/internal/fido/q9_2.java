/** Stands for com.google.android.gms.internal.fido.q9_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class q9_2 {
}
