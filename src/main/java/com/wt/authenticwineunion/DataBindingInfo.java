/*
 * An empty class with no fields or methods.
 */
package com.wt.authenticwineunion;

public class DataBindingInfo {
}
