package app.work.worker

import android.net.Uri

public class ContentUriTrigger
public constructor(
  public val triggerForDescendants: Boolean,
  public val uri: Uri
) {
  // Equality and hashCode both use uri and triggerForDescendants, so equal triggers always share a
  // hash code.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false
    return uri == (other as ContentUriTrigger).uri &&
      triggerForDescendants == other.triggerForDescendants
  }

  override fun hashCode(): Int {
    var result = uri.hashCode()
    result = 31 * result + triggerForDescendants.hashCode()
    return result
  }
}
