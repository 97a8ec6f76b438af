package com.mbg.library;

/** Stand-in for RefreshRelativeLayout's listener: pull-down refresh and pull-up load-more. */
public interface IRefreshListener {
    void onPositiveRefresh();

    void onNegativeRefresh();
}
