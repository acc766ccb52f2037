/*
 * A single shared holder, so the quiz screen can store its results and the result screen can read
 * them without passing them in an intent.
 */
package app.calc.listeners.model;

import android.util.SparseArray;

/**
 * Hands the quiz's answers, keyed by question index, to the result screen.
 */
public class QuizResultStore {
    private static final QuizResultStore instance = new QuizResultStore();

    /**
     * Public and null until a caller assigns it, so a reader has to allow for null.
     */
    public SparseArray<AnswerRecord> results;

    public static QuizResultStore getInstance() {
        return instance;
    }
}
