// Stand-in for afollestad material-dialogs 0.9.x, whose served build needs the old Android
// support library at run time (not served): only the members the app calls.
package com.afollestad.materialdialogs;

/** The dialog button that was pressed. */
public enum DialogAction {
    POSITIVE, NEGATIVE
}
