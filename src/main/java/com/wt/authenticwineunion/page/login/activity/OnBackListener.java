/*
 * Declares a callback that receives any number of string arguments.
 */
package com.wt.authenticwineunion.page.login.activity;

public interface OnBackListener {
    void onBack(String... args);
}
