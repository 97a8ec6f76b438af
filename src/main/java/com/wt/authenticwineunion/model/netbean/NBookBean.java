/*
 * Declares a type with no fields or methods, so its instances carry nothing but their class.
 */
package com.wt.authenticwineunion.model.netbean;

public class NBookBean {
}
