package app.selectnumber

/** The screen that a numbers list (SearchAdapter) reports a picked number to. */
interface NumberSelectionHost
