package app.calc.listeners;

/**
 * One past exam question; image is null where the question has no picture.
 */
public class Question {
    public final int id;
    public final String text;
    public final String image;
    public final String solution;

    public Question(int id, String text, String image, String solution) {
        this.id = id;
        this.text = text;
        this.image = image;
        this.solution = solution;
    }
}
