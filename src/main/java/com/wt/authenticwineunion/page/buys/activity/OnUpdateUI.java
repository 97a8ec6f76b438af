/*
 * Callback that receives a currentSudu string; MyReceiver holds one instance.
 */
package com.wt.authenticwineunion.page.buys.activity;

public interface OnUpdateUI {
    public void updateUI(String currentSudu);

}
