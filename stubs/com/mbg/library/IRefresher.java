package com.mbg.library;

/** Stand-in for the library's refresher: here only the text shown while its side refreshes. */
public interface IRefresher {
    String getRefreshingText();
}
