package com.sybelio.view.dialogs;

/** How urgent a dialog is: a dialog is not shown over one of higher priority. */
public enum DialogPriority {
    LOW,
    NORMAL,
    HIGH,
    HIGHEST
}
