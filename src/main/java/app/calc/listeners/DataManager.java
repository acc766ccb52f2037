/*
 * Keeps one SQLite handle for the whole app, opened by init and used by every query method, and
 * maps rows into ContentItem, DictionaryEntry and both Question types. The first open runs
 * DatabaseHelper.onCreate, which loads every statement from the chemistry.sql asset. Row lookups
 * go through queryRow or queryCursor, and single text values go through queryText; the methods
 * that build objects close the cursor they open.
 */
package app.calc.listeners;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * The app's SQLite database, made on first use from the SQL text in assets/chemistry.sql. Every
 * screen calls init before its queries.
 */
public class DataManager {
    /**
     * Created eagerly, so getInstance never returns null and all screens share one handle.
     */
    private static final DataManager instance = new DataManager();

    /**
     * Compared by identity in init to decide whether the database must be opened again.
     */
    private Context context;
    /**
     * Null until init runs; every query method uses it, so a call before init throws
     * NullPointerException.
     */
    private SQLiteDatabase database;

    public static DataManager getInstance() {
        return instance;
    }

    // Opens the database of the context's application, once per application.
    public void init(Context context) {
        // The application context is the same object for every activity, so later init calls from
        // other screens skip reopening.
        Context appContext = context.getApplicationContext();
        if (this.context != appContext) {
            this.context = appContext;
            // getWritableDatabase runs DatabaseHelper.onCreate when the database file does not
            // exist yet.
            database = new DatabaseHelper(appContext).getWritableDatabase();
        }
    }

    /**
     * Rows come in _id order; the caller owns the returned cursor and must close it.
     */
    public Cursor queryCursor(String table) {
        return database.rawQuery("SELECT * FROM " + table + " ORDER BY _id", null);
    }

    // The row of that _id, or an empty cursor.
    private Cursor queryRow(String table, int id) {
        Cursor cursor = database.rawQuery("SELECT * FROM " + table + " WHERE _id = ?", new String[] {String.valueOf(id)});
        // Positions the cursor on the row so callers can read columns at once; for a missing id
        // there is no row and the callers' getString throws.
        cursor.moveToFirst();
        return cursor;
    }

    public ContentItem getFormula(String table, int id) {
        Cursor cursor = queryRow(table, id);
        try {
            // The finally closes the cursor even when getColumnIndexOrThrow finds no filename
            // column.
            return new ContentItem(cursor.getString(cursor.getColumnIndexOrThrow("filename")));
        } finally {
            cursor.close();
        }
    }

    // Formulas and tutorials are looked up alike.
    public ContentItem getTutorial(String table, int id) {
        return getFormula(table, id);
    }

    public DictionaryEntry queryEntry(String table, int id) {
        Cursor cursor = queryRow(table, id);
        try {
            return new DictionaryEntry(cursor.getString(cursor.getColumnIndexOrThrow("word")),
                    cursor.getString(cursor.getColumnIndexOrThrow("meaning")));
        } finally {
            cursor.close();
        }
    }

    /**
     * An empty table gives an empty list; moveToNext starts before the first row, so the first
     * call lands on row one.
     */
    public List<Question> queryQuestions(String table) {
        List<Question> questions = new ArrayList<>();
        Cursor cursor = queryCursor(table);
        while (cursor.moveToNext()) {
            questions.add(readQuestion(cursor));
        }
        cursor.close();
        return questions;
    }

    public Question getQuestion(String table, int id) {
        Cursor cursor = queryRow(table, id);
        try {
            return readQuestion(cursor);
        } finally {
            cursor.close();
        }
    }

    /**
     * Reads the row at the cursor's current position, so getQuestion and queryQuestions share it;
     * SQL NULL image columns come back as null.
     */
    private Question readQuestion(Cursor cursor) {
        return new Question(cursor.getInt(cursor.getColumnIndexOrThrow("_id")),
                cursor.getString(cursor.getColumnIndexOrThrow("text")),
                cursor.getString(cursor.getColumnIndexOrThrow("image")),
                cursor.getString(cursor.getColumnIndexOrThrow("solution")),
                cursor.getString(cursor.getColumnIndexOrThrow("solutionimage")));
    }

    // The quiz table's questions, in order.
    public ArrayList<app.calc.listeners.model.Question> getQuestions() {
        // The model Question is named in full because this package has its own Question class.
        ArrayList<app.calc.listeners.model.Question> questions = new ArrayList<>();
        Cursor cursor = queryCursor("quiz");
        while (cursor.moveToNext()) {
            // options and answer are kept as the raw column text and are not split or parsed here.
            questions.add(new app.calc.listeners.model.Question(cursor.getString(cursor.getColumnIndexOrThrow("text")),
                    cursor.getString(cursor.getColumnIndexOrThrow("image")),
                    cursor.getString(cursor.getColumnIndexOrThrow("options")),
                    cursor.getString(cursor.getColumnIndexOrThrow("answer"))));
        }
        cursor.close();
        return questions;
    }

    // The note is kept under the key "note" in the notes table.
    public String getNote() {
        return queryText("SELECT content FROM notes WHERE key = ?", "note");
    }

    /**
     * saveNote always inserts and updateNote only changes an existing row, so hasKey("note") tells
     * which of the two applies.
     */
    public boolean hasKey(String key) {
        Cursor cursor = database.rawQuery("SELECT key FROM notes WHERE key = ?", new String[] {key});
        boolean found = cursor.getCount() > 0;
        cursor.close();
        return found;
    }

    public void saveNote(String text) {
        database.execSQL("INSERT INTO notes (key, content) VALUES (?, ?)", new Object[] {"note", text});
    }

    public void updateNote(String text) {
        // With no "note" row this changes nothing.
        database.execSQL("UPDATE notes SET content = ? WHERE key = ?", new Object[] {text, "note"});
    }

    public void deleteNote() {
        database.execSQL("DELETE FROM notes WHERE key = ?", new Object[] {"note"});
    }

    // Formulas are stored as written; the key comes upper-cased.
    public String getMolarMass(String formula) {
        // For a row stored as "NaCl", the argument "NACL" matches and "NaCl" does not.
        return queryText("SELECT mass FROM molarmass WHERE UPPER(formula) = ?", formula);
    }

    public String getElementName(String symbol) {
        // Likewise a stored symbol "Fe" is found only with the argument "FE".
        return queryText("SELECT name FROM elements WHERE UPPER(symbol) = ?", symbol);
    }

    // The first column of the first row, or "" when there is none.
    private String queryText(String sql, String value) {
        Cursor cursor = database.rawQuery(sql, new String[] {value});
        // Column 0 is the one column the callers' SELECT names.
        String text = cursor.moveToFirst() ? cursor.getString(0) : "";
        cursor.close();
        return text;
    }

    /**
     * Creates and opens the file "chemistry.db".
     */
    static class DatabaseHelper extends SQLiteOpenHelper {
        private final Context context;

        DatabaseHelper(Context context) {
            // Version 1 with an empty onUpgrade, so raising the version would leave the existing
            // tables untouched.
            super(context, "chemistry.db", null, 1);
            this.context = context;
        }

        // Runs the schema and its rows, one statement per ";" at a line's end.
        @Override
        public void onCreate(SQLiteDatabase db) {
            try (InputStream input = context.getAssets().open("chemistry.sql")) {
                // The \A delimiter makes next() return the whole asset as one token, and an empty
                // asset makes it throw NoSuchElementException. Splitting only where ";" ends a
                // line keeps a ";" inside a line within its statement.
                String[] statements = new Scanner(input, "UTF-8").useDelimiter("\\A").next().split(";\\s*\n");
                for (String statement : statements) {
                    // Skips blank pieces, such as the whitespace left after the final ";".
                    if (!statement.trim().isEmpty()) {
                        db.execSQL(statement);
                    }
                }
            } catch (IOException e) {
                // Reading fails loudly, and getWritableDatabase passes this exception on to init.
                throw new IllegalStateException("chemistry.sql could not be read", e);
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
