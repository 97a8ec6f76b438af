/*
 * Declares one callback, initRemove, with no arguments or result.
 */
package com.wt.authenticwineunion.page.me.activity;

public interface ITest {
    public void initRemove();
}
