/*
 * Acts as a cursor factory by wrapping the compiled SQLiteQuery in n1.t_2 and binding the
 * listener's arguments through that wrapper. It then returns a plain SQLiteCursor over the same
 * query, so binding is done before the cursor exists. A null query fails at the !!.
 */
package app.media

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * Creates a cursor for a query after binding the arguments of [listener] to it.
 */
class SqliteCursorFactory(@JvmField val listener: SupportSQLiteQuery) :
    (SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?) -> SQLiteCursor {

    override fun invoke(
        db: SQLiteDatabase?,
        masterQuery: SQLiteCursorDriver?,
        editTable: String?,
        query: SQLiteQuery?
    ): SQLiteCursor {
        val program = n1.t_2(query!!)
        listener.bindTo(program)
        return SQLiteCursor(masterQuery, editTable, query)
    }
}
