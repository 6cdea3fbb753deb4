/*
 * Thin subclass that passes context, database name and cursor factory straight to
 * DaoMaster.OpenHelper; all create and open behaviour is inherited unchanged.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Opens the app's greenDAO database for VideoDatabaseManager; tables are created by
 * DaoMaster.OpenHelper on first open (schema version 1 has no upgrade step yet).
 */
public class VideoDbOpenHelper extends DaoMaster.OpenHelper {
    public VideoDbOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }
}
