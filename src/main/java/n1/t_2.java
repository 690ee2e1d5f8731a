package n1;

import android.database.sqlite.SQLiteProgram;

import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

/**
 * androidx.sqlite's FrameworkSQLiteProgram (Kotlin-internal in the served library) under the name
 * the code uses: a SupportSQLiteProgram that binds to a framework SQLiteProgram.
 */
public class t_2 extends FrameworkSQLiteProgram {
    public t_2(SQLiteProgram delegate) {
        super(delegate);
    }
}
