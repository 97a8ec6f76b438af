/*
 * Text-only record of two date strings and two text strings, all set through public fields.
 */
package com.wt.authenticwineunion.model.bean;

public class Credit2Bean {

    public String date1;
    public String date2;
    public String text1;
    public String text2;
}
