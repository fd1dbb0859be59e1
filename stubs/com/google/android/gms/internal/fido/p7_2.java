/** Stands for com.google.android.gms.internal.fido.p7_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class p7_2 {
}
