/*
 * Splits text on a delimiter character, skipping delimiters inside parentheses, and consumes the
 * text as each token is taken.
 */
package app.expr;

import java.util.Enumeration;

public class DelimitedTokenizer implements Enumeration {

	public String text = null;

	public char delimiter = ',';
	
	public DelimitedTokenizer(String text, char delimiter) {
		this.text = text;
		this.delimiter = delimiter;
	}
	
	/**
	 * Ends once the text is empty, so "a," yields only "a" and no empty last token.
	 */
	public boolean hasMoreTokens() {
		return text.length() > 0;
	}
	
	// Splits off the text up to the next delimiter that is not inside parentheses
	public String nextToken() {
		String retVal = null;
		int openParenCount = 0;
		int lastPos = 0;
		
		int length = this.text.length();
		// Depth rises on '(' and falls on ')'; "f(a,b),c" with ',' returns "f(a,b)" and leaves
		// "c".
		for(int pos = 0; pos < length; pos++) {
			if(this.text.charAt(pos) == '(') {
				openParenCount++;
			}
			else if(this.text.charAt(pos) == ')') {
				openParenCount--;
			}
			else if(this.text.charAt(pos) != this.delimiter) {
				continue;
			}
			else if(openParenCount == 0) {
				retVal = this.text.substring(lastPos, pos);
				lastPos = pos + 1;
				this.text = this.text.substring(lastPos);
				break;
			}
		}
		
		if(retVal == null) {
			retVal = this.text;
			this.text = "";
		}
		return retVal;
	}

	@Override
	public boolean hasMoreElements() {
		return this.hasMoreTokens();
	}

	@Override
	public Object nextElement() {
		return this.nextToken();
	}

}
