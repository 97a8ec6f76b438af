/*
 * Callback contract through which an implementer receives one URL string to load.
 */
package com.wt.authenticwineunion.delegate;

public interface InviteRulesDelegate {
    void setLoadUrl(String url);
}
