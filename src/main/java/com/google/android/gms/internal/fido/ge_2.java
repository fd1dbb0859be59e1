/*
 * Abstract base joining he_2 to gd_2 with no members of its own.
 */
package com.google.android.gms.internal.fido;

public abstract class ge_2 extends he_2 implements gd_2 {}
