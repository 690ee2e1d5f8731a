package g6

import com.google.android.gms.tasks.Task

/**
 * A play-services Task under the name the code uses: [h] is isSuccessful, [d] its exception.
 */
class i_2(private val task: Task<*>) {
    fun h(): Boolean = task.isSuccessful

    fun d(): Exception? = task.exception
}
