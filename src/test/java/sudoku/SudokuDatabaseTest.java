/*
 * Checks the bundled puzzle database that SudokuDatabase opens: each of the five levels lists its
 * first folder by name, the file holds the expected folder and puzzle counts per level with
 * 81-digit puzzle strings, and an older version-9 file is replaced by the bundled contents. The
 * counts are read with raw SQL on the opensudoku file after SudokuDatabase has created it and been
 * closed.
 */
package sudoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SudokuDatabaseTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static String firstFolderName(SudokuDatabase database, long nivel) {
        // getFolderList sorts by _id, so the first row is the level's lowest-numbered folder; the
        // try block closes the cursor.
        try (Cursor folders = database.getFolderList(nivel)) {
            folders.moveToFirst();
            return folders.getString(folders.getColumnIndexOrThrow("name"));
        }
    }

    /**
     * Rows are compared in order, column by column as longs; rows past the expected ones are not
     * checked.
     */
    private static void assertRows(Cursor c, long[][] expected) {
        for (long[] row : expected) {
            assertTrue(c.moveToNext());
            for (int i = 0; i < row.length; i++) {
                assertEquals(row[i], c.getLong(i));
            }
        }
    }

    @Test
    public void buildsFiveDifficultyGroupsOfFiftyPuzzleFolders() {
        SudokuDatabase database = new SudokuDatabase(context);
        String[] firstNames = {"Easy 1", "Medium 1", "Hard 1", "Very hard 1", "Extreme 1"};
        // nivel runs from 1 to 5 while the array starts at 0, hence nivel - 1.
        for (int nivel = 1; nivel <= 5; nivel++) {
            assertEquals(firstNames[nivel - 1], firstFolderName(database, nivel));
        }
        database.close();

        // By now SudokuDatabase has created the opensudoku file, which is opened read-only here
        // for the raw queries below.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("opensudoku").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        // folder ids run on across the groups: easy 1, medium 2-21, hard 22, very hard 23, extreme 24
        try (Cursor c = db.rawQuery("SELECT nivel, count(*), min(_id), max(_id) FROM folder GROUP BY nivel ORDER BY nivel", null)) {
            assertRows(c, new long[][]{{1, 1, 1, 1}, {2, 20, 2, 21}, {3, 1, 22, 22}, {4, 1, 23, 23}, {5, 1, 24, 24}});
        }
        // 50 puzzles fill each medium folder, and num restarts at 1 for every difficulty
        try (Cursor c = db.rawQuery("SELECT f.nivel, count(*), min(s.num), max(s.num), count(DISTINCT f._id) "
                + "FROM sudoku s JOIN folder f ON s.folder_id = f._id GROUP BY f.nivel ORDER BY f.nivel", null)) {
            // Each row is nivel, puzzle count, lowest and highest num, and folder count: level 2
            // holds 1000 puzzles over 20 folders, each other level 10 in one.
            assertRows(c, new long[][]{{1, 10, 1, 10, 1}, {2, 1000, 1, 1000, 20}, {3, 10, 1, 10, 1},
                    {4, 10, 1, 10, 1}, {5, 10, 1, 10, 1}});
        }
        // The inner query counts puzzles per medium folder; min and max both 50 means every folder
        // has exactly 50.
        try (Cursor c = db.rawQuery("SELECT min(n), max(n) FROM (SELECT count(*) AS n FROM sudoku s "
                + "JOIN folder f ON s.folder_id = f._id WHERE f.nivel = 2 GROUP BY f._id)", null)) {
            assertRows(c, new long[][]{{50, 50}});
        }
        // A puzzle fails if its data is not 81 characters or GLOB finds any character outside 0-9
        // in it; none may fail.
        try (Cursor c = db.rawQuery("SELECT count(*) FROM sudoku WHERE length(data) != 81 OR data GLOB '*[^0-9]*'", null)) {
            c.moveToFirst();
            assertEquals(0, c.getInt(0));
        }
        db.close();
    }

    @Test
    public void versionNineDatabaseIsRebuilt() {
        // Writes a version-9 file with a one-folder table under the same name before
        // SudokuDatabase first opens it.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("opensudoku"), null);
        old.execSQL("CREATE TABLE folder (_id INTEGER PRIMARY KEY, created INTEGER, name TEXT, nivel INTEGER)");
        old.execSQL("INSERT INTO folder VALUES (1, 0, 'Old folder', 1)");
        old.setVersion(9);
        old.close();

        SudokuDatabase database = new SudokuDatabase(context);
        // Getting the bundled first folder instead of Old folder shows the old file's contents
        // were replaced.
        assertEquals("Easy 1", firstFolderName(database, 1));
        database.close();
    }
}
