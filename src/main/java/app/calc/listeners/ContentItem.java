/*
 * Holds the asset name that DataManager reads from a row's filename column.
 */
package app.calc.listeners;

/**
 * A formula or tutorial row: fileName is its page's asset name without ".html".
 */
public class ContentItem {
    public final String fileName;

    public ContentItem(String fileName) {
        this.fileName = fileName;
    }
}
