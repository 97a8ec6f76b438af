/*
 * Declares the three hooks Credit1Holder calls after highlighting tab 1, 2 or 3.
 */
package com.wt.authenticwineunion.model.viewholder;

public interface ICredit1 {

    void initListener1();
    void initListener2();
    void initListener3();
}
