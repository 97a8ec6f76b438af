/*
 * Carries no data at all, so a receiver can only tell it apart by its type.
 */
package com.wt.authenticwineunion.event;

public class WXShareEvent {
    public WXShareEvent(){

    }
}
