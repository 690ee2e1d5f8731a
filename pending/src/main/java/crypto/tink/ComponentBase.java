package crypto.tink;

import contacts.ContactSyncFlags;

/**
 * Adds no members; all state and behavior come from ContactSyncFlags.
 */
public abstract class ComponentBase extends ContactSyncFlags {
}
