package com.google.android.gms.internal.ads;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import model.Quote;
import storage.DatabaseHelper;

import java.util.ArrayList;

/** The app's database access: g is the helper, h the database it opened. */
public class tk {
    public final DatabaseHelper g;
    public final SQLiteDatabase h;

    public tk(Context context, int version) {
        g = new DatabaseHelper(context, version);
        h = g.getWritableDatabase();
    }

    /** All favourites, in id order. */
    public ArrayList<Quote> A() {
        return quotes("favorite = ?", 1);
    }

    /** The quotes of one category, in id order. */
    public ArrayList<Quote> z(int categoryId) {
        return quotes("category_id = ?", categoryId);
    }

    public void setFavorite(int quoteId, int favorite) {
        ContentValues values = new ContentValues();
        values.put("favorite", favorite);
        h.update("quotes", values, "id = ?", new String[]{String.valueOf(quoteId)});
    }

    private ArrayList<Quote> quotes(String where, int value) {
        ArrayList<Quote> list = new ArrayList<>();
        try (Cursor cursor = h.query("quotes", new String[]{"id", "text", "favorite"}, where, new String[]{String.valueOf(value)}, null, null, "id")) {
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
