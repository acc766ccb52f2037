/*
 * Supplies the base-10 logarithm under the name logs, beside the natural log that ParserContext
 * registers as log.
 */
package app.calc.listeners.functions;

import app.expr.ParserContext;
import app.expr.function.EvalResult;
import app.expr.function.EvaluationException;
import app.expr.function.FunctionDefinition;

/**
 * logs, the base-10 logarithm: the calculator rewrites log10 to logs.
 */
public class Log10Function implements FunctionDefinition {

    @Override
    public String getName() {
        // ParserContext stores it under this key, so logs(...) in an expression calls it.
        return "logs";
    }

    @Override
    public EvalResult evaluate(ParserContext context, String arguments) throws EvaluationException {
        try {
            // "1000" gives "3.0"; "0" gives "-Infinity" and a negative number "NaN", both returned
            // as text and not refused.
            return new EvalResult(Double.toString(Math.log10(Double.parseDouble(arguments))), 0);
        } catch (NumberFormatException nfe) {
            throw new EvaluationException("Invalid argument for logs.", nfe);
        }
    }
}
