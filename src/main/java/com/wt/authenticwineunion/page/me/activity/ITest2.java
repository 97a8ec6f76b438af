/*
 * Declares one callback, initRemove2, with no arguments or result.
 */
package com.wt.authenticwineunion.page.me.activity;

public interface ITest2 {
    public void initRemove2();

}
