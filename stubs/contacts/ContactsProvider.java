package contacts;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;

import java.util.ArrayList;

/**
 * Stand-in for the device's contacts provider (authority com.android.contacts): serves the
 * contacts given to addContact, read-only. Contacts.CONTENT_URI lists the contacts and
 * Phone.CONTENT_URI one row per number, filtered by a "contact_id = ?" selection. Projections and
 * sort orders are ignored.
 */
public class ContactsProvider extends ContentProvider {
    private static final int CONTACTS = 1;
    private static final int PHONES = 2;

    private final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
    private final ArrayList<Contact> contacts = new ArrayList<>();

    private static final class Contact {
        final long id;
        final String name;
        final String[] numbers;

        Contact(long id, String name, String[] numbers) {
            this.id = id;
            this.name = name;
            this.numbers = numbers;
        }
    }

    public ContactsProvider() {
        // Contacts.CONTENT_URI is content://com.android.contacts/contacts and Phone.CONTENT_URI is
        // content://com.android.contacts/data/phones.
        matcher.addURI(ContactsContract.AUTHORITY, Contacts.CONTENT_URI.getPath().substring(1), CONTACTS);
        matcher.addURI(ContactsContract.AUTHORITY, Phone.CONTENT_URI.getPath().substring(1), PHONES);
    }

    /**
     * Adds a contact with ids 1, 2, ... in the order of the calls.
     */
    public synchronized void addContact(String name, String... numbers) {
        contacts.add(new Contact(contacts.size() + 1, name, numbers.clone()));
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        switch (matcher.match(uri)) {
            case CONTACTS: {
                MatrixCursor cursor = new MatrixCursor(new String[]{Contacts._ID, Contacts.DISPLAY_NAME, Contacts.HAS_PHONE_NUMBER});
                for (Contact contact : contacts) {
                    // HAS_PHONE_NUMBER holds the count of numbers here, so a contact with three
                    // numbers gives 3, while the platform's provider gives only 1 or 0.
                    cursor.addRow(new Object[]{contact.id, contact.name, contact.numbers.length});
                }
                return cursor;
            }
            case PHONES: {
                // Only "contact_id = ?" with its one argument filters; any other selection gives
                // all rows.
                String onlyId = null;
                if ((Phone.CONTACT_ID + " = ?").equals(selection) && selectionArgs != null && selectionArgs.length == 1) {
                    onlyId = selectionArgs[0];
                }
                MatrixCursor cursor = new MatrixCursor(new String[]{Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER});
                for (Contact contact : contacts) {
                    if (onlyId != null && !onlyId.equals(String.valueOf(contact.id))) {
                        continue;
                    }
                    for (String number : contact.numbers) {
                        cursor.addRow(new Object[]{contact.id, contact.name, number});
                    }
                }
                return cursor;
            }
            default:
                return null;
        }
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type is given here, while the platform's provider returns the contact and phone
        // directory types for these URIs.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
