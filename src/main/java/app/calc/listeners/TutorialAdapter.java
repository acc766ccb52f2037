/*
 * Builds a two-line list row for each cursor row, with the first named column in text1 and the
 * second in text2.
 */
package app.calc.listeners;

import android.content.Context;
import android.database.Cursor;
import android.widget.SimpleCursorAdapter;

/**
 * A list row for each lesson, showing the columns named by nameColumn and summaryColumn.
 */
public class TutorialAdapter extends SimpleCursorAdapter {
    /**
     * Both names are static and read only in the constructor, so they must be set before
     * construction; later changes leave existing adapters as they are.
     */
    public static String nameColumn;
    public static String summaryColumn;

    public TutorialAdapter(Context context, Cursor cursor, int flags) {
        super(context, android.R.layout.simple_list_item_2, cursor, new String[] {nameColumn, summaryColumn},
                new int[] {android.R.id.text1, android.R.id.text2}, flags);
    }
}
