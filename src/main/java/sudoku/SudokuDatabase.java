package sudoku;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Opens the bundled puzzle database for the screens outside this package.
 */
public class SudokuDatabase {

    private final SudokuDatabaseHelper helper;

    public SudokuDatabase(Context context) {
        helper = new SudokuDatabaseHelper(context);
    }

    /**
     * The folders of one nivel (1 easy … 5 extreme) in id order, with columns _id and name.
     */
    public Cursor getFolderList(long nivel) {
        // The helper keeps its open connection, so repeated calls reuse it until close().
        SQLiteDatabase db = helper.getReadableDatabase();
        // nivel is bound as a parameter, not concatenated into the SQL; the cursor is left for the
        // caller to close.
        return db.query("folder", new String[]{"_id", "name"}, "nivel = ?",
                new String[]{String.valueOf(nivel)}, null, null, "_id");
    }

    public void close() {
        helper.close();
    }
}
