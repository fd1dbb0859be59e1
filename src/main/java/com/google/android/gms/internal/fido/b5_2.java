/*
 * Declares no members, so it serves only as a type.
 */
package com.google.android.gms.internal.fido;

public interface b5_2 {
}
