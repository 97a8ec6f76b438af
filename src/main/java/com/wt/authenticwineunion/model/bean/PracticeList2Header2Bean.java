/*
 * Header record with a title, name, image, three count strings and two click listeners named
 * linear and toChallenge.
 */
package com.wt.authenticwineunion.model.bean;

import android.view.View;

public class PracticeList2Header2Bean {

    public String title;
    public String name;
    public String img;
    public String number1;
    public String number2;
    public String number3;
    public View.OnClickListener linear;
    public View.OnClickListener toChallenge;
}
