package store;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.Valrolio.oneactioncall.OneActionCall;

import app.ui.DbHelper;
import model.ContactRecord;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The TabCon table of the activity's database, and the rows last read from it for the lists.
 */
public final class ContactStore {
    public final DbHelper helper;
    public SQLiteDatabase database;
    public final ArrayList currentList = new ArrayList();
    public HashMap currentMap;

    public ContactStore(OneActionCall activity) {
        helper = new DbHelper(activity);
    }

    /**
     * Opens the database again after showContactList has closed it.
     */
    public final void open() {
        database = helper.getWritableDatabase();
    }

    /**
     * The first row with this name, or null when there is none.
     */
    public final ContactRecord find(String name) {
        Cursor cursor = database.rawQuery("SELECT ID, Name, Number, Sel, Img, Slct FROM TabCon WHERE Name = ?", new String[]{name});
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            ContactRecord record = new ContactRecord(cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5));
            record.id = cursor.getString(0);
            return record;
        } finally {
            cursor.close();
        }
    }

    /**
     * Writes the record's Name, Number, Sel and Img into the row with this id. A null id matches no
     * row.
     */
    public final void update(String id, ContactRecord record) {
        database.execSQL("UPDATE TabCon SET Name = ?, Number = ?, Sel = ?, Img = ? WHERE ID = ?",
                new Object[]{record.name, record.number, record.selected, record.image, id});
    }
}
