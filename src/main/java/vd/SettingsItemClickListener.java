package vd;

/**
 * Marks the screen that handles clicks on its settings rows. SettingsItemComponent hands the
 * listener to app.ui.click.ClickDispatcher (kind 22), which acts on the clicked row.
 */
public interface SettingsItemClickListener {
}
