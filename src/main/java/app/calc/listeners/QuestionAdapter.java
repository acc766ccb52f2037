/*
 * Lists past questions in simple_list_item_1 rows, showing each question's text in place of the
 * default row text.
 */
package app.calc.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * A list row for each question, showing its text.
 */
public class QuestionAdapter extends ArrayAdapter<Question> {

    public QuestionAdapter(Context context, List<Question> questions) {
        super(context, android.R.layout.simple_list_item_1, questions);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base class inflates or reuses the TextView; the text is then replaced because
        // ArrayAdapter would otherwise show toString(), which Question does not override.
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setText(getItem(position).text);
        return row;
    }
}
