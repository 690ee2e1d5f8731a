package io.n2go.app

/** Request codes of the activities the screens start for a result. */
object RequestCodes {
    /** The gallery picker (PickImageFunction, SupportFragmentAction). */
    const val PICK_IMAGE = 1478
}
