/*
 * Click handler that adds the token "*" to the calculator activity's stored expression and then
 * mirrors the new expression into its input field.
 */
package app.calc.listeners;

import android.view.View;

import com.meltetro.completechemistry.CalculatorActivity;

import app.common.util.text.ExpressionBuilder;

public class MultiplyListener implements View.OnClickListener {
    public final CalculatorActivity activity;

    public MultiplyListener(CalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // An empty expression is set to "*" directly. Otherwise the string that buildExpression
        // returns for "*" replaces it.
        if (CalculatorActivity.getExpression(activity).equals("")) {
            CalculatorActivity.setExpression(activity, "*");
        } else {
            CalculatorActivity.setExpression(activity, ExpressionBuilder.buildExpression(activity, new StringBuilder(), "*"));
        }
        CalculatorActivity.getInputField(activity).setText(CalculatorActivity.getExpression(activity));
    }
}
