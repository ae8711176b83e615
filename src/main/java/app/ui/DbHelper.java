/*
 * Opens the app's SQLite file at schema version 1 and creates its one table, TabCon, with an
 * autoincrement ID and five text columns. On a version change onUpgrade drops TabCon and recreates
 * it empty, so stored rows are lost.
 */
package app.ui;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DbHelper extends SQLiteOpenHelper {

    public DbHelper(Context context) {
        super(context, "Oneactioncall.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE TabCon(ID INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "Name TEXT, Number TEXT, Sel TEXT, Img TEXT, Slct TEXT);");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE TabCon;");
        onCreate(db);
    }
}
