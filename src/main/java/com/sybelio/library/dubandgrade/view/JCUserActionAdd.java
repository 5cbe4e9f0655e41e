/*
 * Adds one user-action code, for the close button, to the standard player codes.
 */
package com.sybelio.library.dubandgrade.view;

import com.sybelio.exoplayer.JCUserActionStandard;

public interface JCUserActionAdd extends JCUserActionStandard {
    int ON_CLICK_BTN_CLOSE = 20303;
}
