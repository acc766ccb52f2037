/*
 * DataManager.queryEntry fills this from a row's word and meaning columns.
 */
package app.calc.listeners;

/**
 * One dictionary row.
 */
public class DictionaryEntry {
    public final String word;
    public final String meaning;

    public DictionaryEntry(String word, String meaning) {
        this.word = word;
        this.meaning = meaning;
    }
}
