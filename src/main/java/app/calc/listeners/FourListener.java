/*
 * Click handler that adds the token "4" to the calculator activity's stored expression and then
 * mirrors the new expression into its input field.
 */
package app.calc.listeners;

import android.view.View;

import com.meltetro.completechemistry.CalculatorActivity;

import app.common.util.text.ExpressionBuilder;

public class FourListener implements View.OnClickListener {
    public final CalculatorActivity activity;

    public FourListener(CalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // An empty expression is set to "4" directly. Otherwise the string that buildExpression
        // returns for "4" replaces it.
        if (CalculatorActivity.getExpression(activity).equals("")) {
            CalculatorActivity.setExpression(activity, "4");
        } else {
            CalculatorActivity.setExpression(activity, ExpressionBuilder.buildExpression(activity, new StringBuilder(), "4"));
        }
        CalculatorActivity.getInputField(activity).setText(CalculatorActivity.getExpression(activity));
    }
}
