/** Stands for Jackson's StreamConstraintsException under its R8 name: a read limit (depth, length, number size) was exceeded (extends k7.i_2; n7.f_2 maps the library's exception to it). */
package com.fasterxml.jackson.core.exc;

public class a_2 extends k7.i_2 {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
