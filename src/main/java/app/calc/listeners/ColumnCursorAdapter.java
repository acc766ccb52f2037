/*
 * Builds a one-line list row for each cursor row, putting one column's text into text1. The column
 * is read from the static columnName when the adapter is constructed.
 */
package app.calc.listeners;

import android.content.Context;
import android.database.Cursor;
import android.widget.SimpleCursorAdapter;

/**
 * A list row for each cursor row, showing the column named by columnName when the adapter is built.
 */
public class ColumnCursorAdapter extends SimpleCursorAdapter {
    /**
     * Shared by all instances and read only in the constructor, so it must be set before
     * construction; changing it later leaves existing adapters as they are.
     */
    public static String columnName;

    public ColumnCursorAdapter(Context context, Cursor cursor, int flags) {
        super(context, android.R.layout.simple_list_item_1, cursor, new String[] {columnName},
                new int[] {android.R.id.text1}, flags);
    }
}
