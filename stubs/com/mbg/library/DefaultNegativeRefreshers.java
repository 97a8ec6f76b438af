package com.mbg.library;

/** Stand-in for the library's default pull-up (load-more) refreshers (the constructor flag is not used here). */
public class DefaultNegativeRefreshers {

    public static class NegativeRefresherWithNodata implements IRefresher {
        public NegativeRefresherWithNodata(boolean flag) {
        }

        @Override
        public String getRefreshingText() {
            return "正在加载...";
        }
    }
}
