/*
 * Click handler for the negate key. It rebuilds the calculator activity's stored expression around
 * a "-" token and then mirrors the result into the input field.
 */
package app.calc.listeners;

import android.view.View;

import com.meltetro.completechemistry.CalculatorActivity;

import app.common.util.text.ExpressionBuilder;

public class NegateListener implements View.OnClickListener {
    public final CalculatorActivity activity;

    public NegateListener(CalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // An empty expression becomes "-". Otherwise the whole current expression is appended to
        // the builder that ExpressionBuilder.prefix("-") returns, and that string is stored.
        if (CalculatorActivity.getExpression(activity).equals("")) {
            CalculatorActivity.setExpression(activity, "-");
        } else {
            CalculatorActivity.setExpression(activity, ExpressionBuilder.prefix("-").append(CalculatorActivity.getExpression(activity)).toString());
        }
        CalculatorActivity.getInputField(activity).setText(CalculatorActivity.getExpression(activity));
    }
}
