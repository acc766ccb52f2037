/*
 * Holds a quiz row that DataManager.getQuestions reads from the quiz table's text, image, options
 * and answer columns, with every field fixed once built.
 */
package app.calc.listeners.model;

/**
 * One quiz question: options holds four comma-separated options and answer the 1-based number of
 * the right one, as text; imagePath is null where the question has no picture.
 */
public class Question {
    public final String text;
    public final String imagePath;
    public final String options;
    /**
     * Kept as text; a reader turns it into an option number, for example "3" for the third option.
     */
    public final String answer;

    public Question(String text, String imagePath, String options, String answer) {
        this.text = text;
        this.imagePath = imagePath;
        this.options = options;
        this.answer = answer;
    }

    // The result list names the question by its text.
    public String getTitle() {
        return text;
    }
}
