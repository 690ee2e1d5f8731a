package app.contracts;

/**
 * Marks a holder that keeps a reference to an activity (MessagesActivityHolder). It declares no
 * members; no caller reads the activity through it.
 */
public interface ActivityHolderContract {
}
