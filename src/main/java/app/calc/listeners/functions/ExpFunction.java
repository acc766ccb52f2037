/*
 * Supplies e raised to a number under the name ep, for use in calculator expressions.
 */
package app.calc.listeners.functions;

import app.expr.ParserContext;
import app.expr.function.EvalResult;
import app.expr.function.EvaluationException;
import app.expr.function.FunctionDefinition;

/**
 * ep, e to the power of its argument: the calculator rewrites exp to ep.
 */
public class ExpFunction implements FunctionDefinition {

    @Override
    public String getName() {
        // ParserContext stores it under this key, so ep(...) in an expression calls it.
        return "ep";
    }

    @Override
    public EvalResult evaluate(ParserContext context, String arguments) throws EvaluationException {
        try {
            // The argument must be one number: "1" gives "2.718281828459045", while text such as
            // "1,2" fails to parse and is reported as below.
            return new EvalResult(Double.toString(Math.exp(Double.parseDouble(arguments))), 0);
        } catch (NumberFormatException nfe) {
            throw new EvaluationException("Invalid argument for ep.", nfe);
        }
    }
}
