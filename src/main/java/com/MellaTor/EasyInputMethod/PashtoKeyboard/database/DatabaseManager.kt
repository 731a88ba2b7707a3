/*
 * Keeps a one-column SQLite table of words, fills it once from a bundled text file and answers
 * spelling lookups from it. onCreate makes the table the first time the database is opened.
 * createDataBase loads the words and must run before getKeySuggestion; with an empty table every
 * lookup returns nothing. Suggestions come from scanning words of similar length and ranking them
 * with editDistance.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.database

import android.content.Context
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.io.IOException

/** The spell checker's word database: one table of English words, filled from assets/words.txt. */
class DatabaseManager(private val context: Context) : SQLiteOpenHelper(context, "words.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE words (word TEXT PRIMARY KEY)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /** Makes the word table available, filling it from the shipped word list the first time. */
    @Throws(IOException::class)
    fun createDataBase() {
        val db = writableDatabase
        // Any row means the list is already loaded, so later calls cost one count query. A load
        // that fails is rolled back by endTransaction, which leaves the table empty so the next
        // call retries.
        if (DatabaseUtils.queryNumEntries(db, "words") > 0) return
        db.beginTransaction()
        try {
            // OR IGNORE skips repeated lines, since word is the primary key.
            val insert = db.compileStatement("INSERT OR IGNORE INTO words (word) VALUES (?)")
            context.assets.open("words.txt").bufferedReader().useLines { lines ->
                lines.map { it.trim() }.filter { it.isNotEmpty() }.forEach {
                    insert.bindString(1, it)
                    insert.executeInsert()
                }
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * The word itself when the table holds it (in any case), else the closest words it holds: those
     * fewest edits away (one letter added, dropped or changed), at most two.
     */
    fun getKeySuggestion(word: String): Array<String> {
        val key = word.lowercase()
        readableDatabase.rawQuery("SELECT word FROM words WHERE word = ?", arrayOf(key)).use {
            if (it.moveToFirst()) return arrayOf(word)
        }
        // Keyed by distance in sorted order, so the first list holds the closest words. ORDER BY
        // keeps each list alphabetical.
        val byDistance = sortedMapOf<Int, MutableList<String>>()
        // Bound values are text, hence the casts, which make the comparison with length() numeric.
        // A word more than two letters longer or shorter cannot be within two edits; for example,
        // a 5-letter key scans lengths 3 to 7.
        readableDatabase.rawQuery(
            "SELECT word FROM words WHERE length(word) BETWEEN CAST(? AS INTEGER) AND CAST(? AS INTEGER) ORDER BY word",
            arrayOf((key.length - 2).toString(), (key.length + 2).toString())
        ).use {
            while (it.moveToNext()) {
                val candidate = it.getString(0)
                val distance = editDistance(key, candidate)
                if (distance <= 2) byDistance.getOrPut(distance) { mutableListOf() }.add(candidate)
            }
        }
        val closest = byDistance.values.firstOrNull() ?: return emptyArray()
        // A capitalised word gets capitalised suggestions, so a picked one fits where it stood.
        return closest.map { if (word.firstOrNull()?.isUpperCase() == true) it.replaceFirstChar(Char::uppercaseChar) else it }
            .toTypedArray()
    }

    private fun editDistance(a: String, b: String): Int {
        var previous = IntArray(b.length + 1) { it }
        for (i in 1..a.length) {
            val current = IntArray(b.length + 1)
            current[0] = i
            for (j in 1..b.length) {
                val change = if (a[i - 1] == b[j - 1]) 0 else 1
                // The three choices are deleting from a, inserting into a, or keeping or changing
                // a letter. For example, cat to cut costs 1.
                current[j] = minOf(previous[j] + 1, current[j - 1] + 1, previous[j - 1] + change)
            }
            previous = current
        }
        return previous[b.length]
    }
}
