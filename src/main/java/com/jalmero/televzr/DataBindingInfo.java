/*
 * Declares an empty public class with no fields or methods.
 */
package com.jalmero.televzr;

public class DataBindingInfo {
}
