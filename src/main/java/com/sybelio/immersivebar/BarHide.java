package com.sybelio.immersivebar;

/** Whether the system bars are shown or hidden. */
public enum BarHide {
    FLAG_SHOW_BAR,
    FLAG_HIDE_BAR
}
