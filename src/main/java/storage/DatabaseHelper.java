package storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.util.Scanner;

/** Opens quotes.db, creating it from the schema and rows in assets/quotes.sql. */
public class DatabaseHelper extends SQLiteOpenHelper {

    private final Context context;

    public DatabaseHelper(Context context, int version) {
        // Callers pass 5. A higher number runs onUpgrade, which changes nothing.
        super(context, "quotes.db", null, version);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // onCreate runs only when quotes.db does not exist yet. Statements split at a semicolon
        // ending a line, so a string literal with ";" at a line end would be cut.
        try (Scanner statements = new Scanner(context.getAssets().open("quotes.sql"), "UTF-8").useDelimiter(";\\s*\\n")) {
            while (statements.hasNext()) {
                db.execSQL(statements.next());
            }
        } catch (IOException e) {
            // Unchecked, so a failed creation makes the database open fail.
            throw new IllegalStateException("quotes.sql is missing", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // There is only one version of the schema so far.
    }
}
