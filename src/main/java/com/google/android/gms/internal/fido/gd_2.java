/*
 * Marker interface that extends pe_2 and adds no members.
 */
package com.google.android.gms.internal.fido;

public interface gd_2 extends pe_2 {}
