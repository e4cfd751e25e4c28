/*
 * Builds a SQLite schema with a sudoku table and a folder table, then fills both from five static
 * puzzle arrays, one difficulty at a time. Each insert pass splits its puzzles into folders of 50,
 * naming each folder with a localized difficulty label plus a running number and tagging it with a
 * level from 1 to 5. The passes share currentFolderId and currentSudokuId, so they must run in the
 * order onCreate calls them, and the easy pass must come first because it resets both counters.
 * Upgrading from version 9 or lower drops both tables and rebuilds them.
 */
package sudoku;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.valtazo.sudoku.R;

public class SudokuDatabaseHelper extends SQLiteOpenHelper {

    private Context context;

    private int currentFolderId;
    private int currentSudokuId;

    SudokuDatabaseHelper(Context context) {
        // The database name and schema version 10; opening a file with an older version routes
        // through onUpgrade.
        super(context, "opensudoku", null, 10);
        this.context = context;
    }

    private void createFolderIndex(SQLiteDatabase db) {
        String sql = "create index sudoku_idx1 on sudoku (folder_id);";

        db.execSQL(sql);
    }

    private void insertFolder(SQLiteDatabase db, long id, String name, long nivel) {
        // The VALUES are positional, so they must match the folder column order in onCreate: _id,
        // created, name, nivel.
        String sql = "INSERT INTO folder " + "VALUES (?, ?, ?, ?);";
        db.execSQL(sql, new Object[]{id, System.currentTimeMillis(), name, nivel});
    }

    private void insertSudoku(SQLiteDatabase db, long folderId, long id, String name, String data, long num) {

        // Only _id, folder_id, data and num are bound; created and time are 0, state is 1, and
        // last_played, puzzle_note and command_stack are null.
        String sql =  "INSERT INTO sudoku VALUES (?, ?, 0, 1, 0, null, ?, null, null, ?);";
        db.execSQL(sql, new Object[]{id, folderId, data, num});
    }

    private void insertEasyPuzzles(SQLiteDatabase db) {
        currentFolderId = 1;
        currentSudokuId = 1;

        long folderNumber = 1;
        long num = 1;
        int i;
        // puzzles in the current folder; a new folder starts every 50
        int count = 0;
        // The first folder is inserted before the loop, so it exists even if the array is empty.
        insertFolder(db, currentFolderId, context.getString(R.string.difficulty_easy) + " 1", 1);
        for (i = 0; i < EasyPuzzles.puzzles.length; i++) {
            // With 120 puzzles this yields folders holding 50, 50 and 20 puzzles, numbered 1, 2
            // and 3 within this difficulty.
            if (count == 50) {
                count = 0;
                currentFolderId++;
                folderNumber++;
                insertFolder(db, currentFolderId, context.getString(R.string.difficulty_easy) + " " + folderNumber, 1);
            }
            // The name joins the label and the global id with no space, and num counts from 1
            // within this difficulty only.
            insertSudoku(db, currentFolderId, currentSudokuId, context.getString(R.string.difficulty_easy) + currentSudokuId, EasyPuzzles.puzzles[i], num);
            currentSudokuId++;
            num++;
            count++;
        }
    }

    private void insertMediumPuzzles(SQLiteDatabase db) {
        // After the previous pass, currentFolderId still points at that pass's last folder, so
        // this step moves to an unused folder id.
        currentFolderId++;
        // The previous loop already left currentSudokuId one past its last id, so this skips one
        // id: if easy used 1 to 100, medium starts at 102.
        currentSudokuId++;
        long folderNumber = 1;
        // num restarts here, so num is a position inside the difficulty while _id stays unique
        // across all of them.
        long num = 1;
        int i;
        int count = 0;
        insertFolder(db, currentFolderId, context.getString(R.string.difficulty_medium) + " 1", 2);
        for (i = 0; i < MediumPuzzles.puzzles.length; i++) {
            if (count == 50) {
                count = 0;
                currentFolderId++;
                folderNumber++;
                insertFolder(db, currentFolderId, context.getString(R.string.difficulty_medium) + " " + folderNumber, 2);
            }

            insertSudoku(db, currentFolderId, currentSudokuId, context.getString(R.string.difficulty_medium) + currentSudokuId, MediumPuzzles.puzzles[i], num);
            currentSudokuId++;
            num++;
            count++;
        }
    }

    private void insertHardPuzzles(SQLiteDatabase db) {
        currentFolderId++;
        currentSudokuId++;
        long folderNumber = 1;
        long num = 1;
        int i;
        int count = 0;
        insertFolder(db, currentFolderId, context.getString(R.string.difficulty_hard) + " 1", 3);
        for (i = 0; i < HardPuzzles.puzzles.length; i++) {
            if (count == 50) {
                count = 0;
                currentFolderId++;
                folderNumber++;
                insertFolder(db, currentFolderId, context.getString(R.string.difficulty_hard) + " " + folderNumber, 3);
            }

            insertSudoku(db, currentFolderId, currentSudokuId, context.getString(R.string.difficulty_hard) + currentSudokuId, HardPuzzles.puzzles[i], num);
            currentSudokuId++;
            num++;
            count++;
        }
    }

    private void insertVeryHardPuzzles(SQLiteDatabase db) {
        currentFolderId++;
        currentSudokuId++;
        long folderNumber = 1;
        long num = 1;
        int i;
        int count = 0;
        insertFolder(db, currentFolderId, context.getString(R.string.difficulty_Very_hard) + " 1", 4);
        for (i = 0; i < VeryHardPuzzles.puzzles.length; i++) {
            if (count == 50) {
                count = 0;
                currentFolderId++;
                folderNumber++;
                insertFolder(db, currentFolderId, context.getString(R.string.difficulty_Very_hard) + " " + folderNumber, 4);
            }

            insertSudoku(db, currentFolderId, currentSudokuId, context.getString(R.string.difficulty_Very_hard) + currentSudokuId, VeryHardPuzzles.puzzles[i], num);
            currentSudokuId++;
            num++;
            count++;
        }
    }

    private void insertExtremePuzzles(SQLiteDatabase db) {
        currentFolderId++;
        currentSudokuId++;
        long folderNumber = 1;
        long num = 1;
        int i;
        int count = 0;
        insertFolder(db, currentFolderId, context.getString(R.string.difficulty_Extreme) + " 1", 5);
        for (i = 0; i < ExtremePuzzles.puzzles.length; i++) {
            if (count == 50) {
                count = 0;
                currentFolderId++;
                folderNumber++;
                insertFolder(db, currentFolderId, context.getString(R.string.difficulty_Extreme) + " " + folderNumber, 5);
            }

            insertSudoku(db, currentFolderId, currentSudokuId, context.getString(R.string.difficulty_Extreme) + currentSudokuId, ExtremePuzzles.puzzles[i], num);
            currentSudokuId++;
            num++;
            count++;
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String sql;
        // The column order here fixes the positional VALUES lists in insertSudoku and
        // insertFolder.
        sql = "CREATE TABLE sudoku (_id INTEGER PRIMARY KEY,"
                + "folder_id INTEGER,"
                + "created INTEGER,"
                + "state INTEGER,"
                + "time INTEGER,"
                + "last_played INTEGER,"
                + "data Text,"
                + "puzzle_note Text,"
                + "command_stack Text,"
                + "num INTEGER);";
        db.execSQL(sql);

        sql = "CREATE TABLE folder (_id INTEGER PRIMARY KEY,"
                + "created INTEGER,"
                + "name TEXT,"
                + "nivel INTEGER);";
        db.execSQL(sql);

        // These passes share the folder and sudoku counters, so their order determines every id.
        insertEasyPuzzles(db);
        insertMediumPuzzles(db);
        insertHardPuzzles(db);
        insertVeryHardPuzzles(db);
        insertExtremePuzzles(db);

        // The index on folder_id is created only after all rows are inserted.
        createFolderIndex(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.i("DatabaseHelper", "Upgrading database from version " + oldVersion + " to " + newVersion);
        // Versions 10 and above fall through untouched; older databases are dropped and reseeded,
        // which discards stored state, times and notes.
        if (oldVersion <= 9) {
            db.execSQL("DROP TABLE IF EXISTS folder");
            db.execSQL("DROP TABLE IF EXISTS sudoku");
            onCreate(db);
        }
    }
}
