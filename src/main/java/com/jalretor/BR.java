/*
 * Integer ids for the data-binding variables, read by the mapper's name lookup.
 */
package com.jalretor;

public class BR {
    public static final int _all = 0;
    public static final int responseDto = 1;
}
