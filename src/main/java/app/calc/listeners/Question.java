/*
 * Holds one row of a past-questions table, filled by DataManager.readQuestion from its _id, text,
 * image, solution and solutionimage columns.
 */
package app.calc.listeners;

/**
 * One past exam question; image and solutionImage are null where the question or its solution
 * has no picture.
 */
public class Question {
    /**
     * The row's _id, which getQuestion takes to find the row again.
     */
    public final int id;
    public final String text;
    public final String image;
    public final String solution;
    public final String solutionImage;

    public Question(int id, String text, String image, String solution, String solutionImage) {
        this.id = id;
        this.text = text;
        this.image = image;
        this.solution = solution;
        this.solutionImage = solutionImage;
    }
}
