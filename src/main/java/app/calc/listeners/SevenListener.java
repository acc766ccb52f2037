/*
 * Click handler that adds the token "7" to the calculator activity's stored expression and then
 * mirrors the new expression into its input field.
 */
package app.calc.listeners;

import android.view.View;

import com.meltetro.completechemistry.CalculatorActivity;

import app.common.util.text.ExpressionBuilder;

public class SevenListener implements View.OnClickListener {
    public final CalculatorActivity activity;

    public SevenListener(CalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // An empty expression is set to "7" directly. Otherwise the string that buildExpression
        // returns for "7" replaces it.
        if (CalculatorActivity.getExpression(activity).equals("")) {
            CalculatorActivity.setExpression(activity, "7");
        } else {
            CalculatorActivity.setExpression(activity, ExpressionBuilder.buildExpression(activity, new StringBuilder(), "7"));
        }
        CalculatorActivity.getInputField(activity).setText(CalculatorActivity.getExpression(activity));
    }
}
