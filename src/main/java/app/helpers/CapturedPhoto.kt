package app.helpers

import java.io.File

/**
 * The file the camera was last asked to write (set by ActivityActionFunction mode 0 before the
 * capture starts), kept so the activity result handler can read the photo; null until a capture
 * is started.
 */
var capturedPhotoFile: File? = null
