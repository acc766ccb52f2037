/*
 * Exposes a literal text replacement as a static helper.
 */
package app.text.util.strings.ops.replace;

/**
 * Replaces every occurrence of one text with another.
 */
public class StringReplacer {

	public static String replace(String text, String from, String to) {
		// The text is not a regex: replace("a.b", ".", "-") gives "a-b".
		return text.replace(from, to);
	}
}
