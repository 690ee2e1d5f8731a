package app.selectregion

/** The screen that a regions list (SearchAdapter) reports a picked region to. */
interface RegionSelectionHost
