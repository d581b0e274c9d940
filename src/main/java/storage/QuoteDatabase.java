/*
 * Wraps one writable SQLite connection. The constructor opens the database, creating it on first
 * use, and the query methods build Quote lists from table quotes filtered on one integer column.
 * Callers close the connection through helper once they are done.
 */
package storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import model.Quote;

import java.util.ArrayList;

/** The app's database access: the helper and the database it opened. */
public class QuoteDatabase {
    public final DatabaseHelper helper;
    public final SQLiteDatabase db;

    /**
     * getWritableDatabase runs the helper's onCreate when quotes.db does not exist yet, so the
     * first construction loads the whole schema and may throw if that fails.
     */
    public QuoteDatabase(Context context, int version) {
        helper = new DatabaseHelper(context, version);
        db = helper.getWritableDatabase();
    }

    /** All favourites, in id order. */
    public ArrayList<Quote> favorites() {
        return quotes("favorite = ?", 1);
    }

    /** The quotes of one category, in id order. */
    public ArrayList<Quote> categoryQuotes(int categoryId) {
        return quotes("category_id = ?", categoryId);
    }

    public void setFavorite(int quoteId, int favorite) {
        ContentValues values = new ContentValues();
        values.put("favorite", favorite);
        db.update("quotes", values, "id = ?", new String[]{String.valueOf(quoteId)});
    }

    private ArrayList<Quote> quotes(String where, int value) {
        ArrayList<Quote> list = new ArrayList<>();
        // Columns are read by index in the order requested here, and rows come back sorted by id.
        // No matching rows gives an empty list, never null. The cursor is closed even if reading
        // throws.
        try (Cursor cursor = db.query("quotes", new String[]{"id", "text", "favorite"}, where, new String[]{String.valueOf(value)}, null, null, "id")) {
            while (cursor.moveToNext()) {
                Quote quote = new Quote();
                quote.id = cursor.getInt(0);
                quote.text = cursor.getString(1);
                quote.favorite = cursor.getInt(2);
                list.add(quote);
            }
        }
        return list;
    }
}
