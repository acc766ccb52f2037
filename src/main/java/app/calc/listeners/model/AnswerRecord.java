/*
 * Holds one row of the quiz result list that QuizResultAdapter draws.
 */
package app.calc.listeners.model;

/**
 * The answer given to one quiz question; valid is 1 if it was right, else 0.
 */
public class AnswerRecord {
    public final String title;
    public final int chosen;
    public final int correct;
    /**
     * QuizResultAdapter tests it against 1 only, so any value other than 1 shows as wrong.
     */
    public final int valid;

    public AnswerRecord(String title, int chosen, int correct, int valid) {
        this.title = title;
        this.chosen = chosen;
        this.correct = correct;
        this.valid = valid;
    }
}
