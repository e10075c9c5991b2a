/*
 * Empty marker class with no members or behavior of its own.
 */
package com.jalretor;

public class DataBindingInfo {
}
