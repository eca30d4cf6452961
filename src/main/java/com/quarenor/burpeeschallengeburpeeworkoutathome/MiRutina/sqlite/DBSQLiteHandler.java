/*
 * Persists a list of Word rows in a single SQLite table, one database file per handler. The public
 * constructor opens day 1's file, and the protected one lets each subclass name its own file, so
 * the days never share rows. Rows are read back ordered by their autoincrement id, which gives
 * insertion order. Removal matches on the name resource id alone.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.model.Word;

import java.util.ArrayList;

/**
 * Keeps the exercises saved to day 1 of My routine, one row per Word. DBSQLiteHandler2 to 7 keep
 * days 2 to 7 in databases of their own.
 */
public class DBSQLiteHandler extends SQLiteOpenHelper {

    /**
     * Raising this runs onUpgrade, which drops the table along with every saved exercise.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_WORDS = "words";

    public DBSQLiteHandler(Context context) {
        this(context, "miRutinaDia1.db");
    }

    protected DBSQLiteHandler(Context context, String databaseName) {
        super(context, databaseName, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The columns mirror Word's fields, and id exists only to keep insertion order.
        db.execSQL("CREATE TABLE " + TABLE_WORDS + " (id INTEGER PRIMARY KEY AUTOINCREMENT, video TEXT,"
                + " word INTEGER, partOfSpeech INTEGER, gif TEXT, texto INTEGER, editText TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_WORDS);
        onCreate(db);
    }

    public void addWord(Word word) {
        ContentValues values = new ContentValues();
        values.put("video", word.getVideo());
        values.put("word", word.getWord());
        values.put("partOfSpeech", word.getPartOfSpeech());
        values.put("gif", word.getGif());
        values.put("texto", word.getTexto());
        values.put("editText", word.getEditText());
        // Nothing checks for duplicates, so adding the same Word twice stores two rows.
        getWritableDatabase().insert(TABLE_WORDS, null, values);
    }

    /** Deletes the saved exercise with the same name as the given one. */
    public void removeWord(Word word) {
        // The int resource id is compared as a string argument. Every row with that id is deleted,
        // duplicates included, and no match deletes nothing.
        getWritableDatabase().delete(TABLE_WORDS, "word = ?", new String[]{String.valueOf(word.getWord())});
    }

    public ArrayList<Word> getWords() {
        ArrayList<Word> words = new ArrayList<>();
        // try-with-resources closes the cursor. An empty table yields an empty list.
        try (Cursor cursor = getReadableDatabase().query(TABLE_WORDS,
                new String[]{"video", "word", "partOfSpeech", "gif", "texto", "editText"},
                null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                // These indexes follow the projection order above, not the table's column order.
                words.add(new Word(cursor.getString(0), cursor.getInt(1), cursor.getInt(2),
                        cursor.getString(3), cursor.getInt(4), cursor.getString(5)));
            }
        }
        return words;
    }
}
