/** Stands for com.google.android.gms.internal.fido.x9_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class x9_2 {
}
