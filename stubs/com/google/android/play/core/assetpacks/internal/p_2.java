/** Stands for com.google.android.play.core.assetpacks.internal.p_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.play.core.assetpacks.internal;

public class p_2 {
}
