/*
 * Handles the calculator's delete key. It drops the last character of the text now in the
 * activity's input field and writes the shorter string back to both the stored expression and the
 * field.
 */
package app.calc.listeners;

import android.view.View;

import com.meltetro.completechemistry.CalculatorActivity;

public class BackspaceListener implements View.OnClickListener {
    public final CalculatorActivity activity;

    public BackspaceListener(CalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Take the current field text before removing its last character
        CalculatorActivity.setExpression(activity, CalculatorActivity.getInputField(activity).getText().toString());

        // An empty field leaves the expression and the field as they are, so nothing is removed or
        // rewritten.
        if (!CalculatorActivity.getExpression(activity).equals("")) {
            if (CalculatorActivity.getExpression(activity).length() == 1) {
                CalculatorActivity.setExpression(activity, "");
            } else {
                // For "12+", substring(0, 2) keeps "12". A single character is handled above and
                // becomes the empty string.
                CalculatorActivity.setExpression(activity,
                        CalculatorActivity.getExpression(activity).substring(0, CalculatorActivity.getExpression(activity).length() - 1));
            }
            CalculatorActivity.getInputField(activity).setText(CalculatorActivity.getExpression(activity));
        }
    }
}
