package app.recents

/**
 * The screen that hosts a recents list (RecentsListFragment). RecentsAdapter and
 * RecordingsAdapter keep it as their click target; their click handlers cast it back to
 * RecentsListFragment.
 */
interface RecentsView
