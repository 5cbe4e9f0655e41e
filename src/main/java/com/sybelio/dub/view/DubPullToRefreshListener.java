/*
 * Callback for pull-to-refresh. The from argument is one of the FROM_ constants and tells which
 * end started the refresh.
 */
package com.sybelio.dub.view;

public interface DubPullToRefreshListener {

    // pull to refresh listener
    public final int FROM_HEADER = 1;
    public final int FROM_FOOTER = 2;
    public final int FROM_HEADER_NO_LOAD = 3;

    void onRefresh(int from, int state);

}
