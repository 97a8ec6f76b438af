package com.mbg.library;

/** Stand-in for the library's default pull-down refreshers (the constructor flag is not used here). */
public class DefaultPositiveRefreshers {

    public static class PositiveRefresherWithText implements IRefresher {
        public PositiveRefresherWithText(boolean flag) {
        }

        @Override
        public String getRefreshingText() {
            return "正在刷新...";
        }
    }
}
