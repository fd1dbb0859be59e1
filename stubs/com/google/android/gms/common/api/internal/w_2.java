/** Stands for com.google.android.gms.common.api.internal.w_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.common.api.internal;

public class w_2 {
}
