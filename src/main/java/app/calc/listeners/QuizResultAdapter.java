/*
 * Shows each AnswerRecord in a two-line row: the title on the first line, and the chosen and right
 * option numbers with a verdict on the second.
 */
package app.calc.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.calc.listeners.model.AnswerRecord;

import java.util.List;

/**
 * A list row for each answer: the question's title, then the chosen and the right option and
 * whether it was right.
 */
public class QuizResultAdapter extends ArrayAdapter<AnswerRecord> {

    public QuizResultAdapter(Context context, int resource, List<AnswerRecord> records) {
        super(context, resource, records);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; otherwise simple_list_item_2 is inflated without
        // attaching it, because the ListView attaches rows itself.
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        AnswerRecord record = getItem(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(record.title);
        ((TextView) row.findViewById(android.R.id.text2)).setText("Your answer: " + record.chosen
                + "  Right answer: " + record.correct + (record.valid == 1 ? "  Right" : "  Wrong"));
        return row;
    }
}
