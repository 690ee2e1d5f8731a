package g6

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

/**
 * The play-services tasks Continuation under the name the code uses: [i] is then(task).
 */
interface a_2 : Continuation<Any?, Any?> {
    fun i(task: i_2): Any?

    override fun then(task: Task<Any?>): Any? = i(i_2(task))
}
