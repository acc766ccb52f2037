/*
 * Gives screens a short way to read an int that the starting screen put into the intent.
 */
package app.common.util.data.intent.extras;

import android.app.Activity;

/**
 * Reads extras of the intent that started an activity.
 */
public class IntentExtras {

	// 0 when the intent has no int extra of that name.
	public static int getInt(Activity activity, String key) {
		// A stored 0 and a missing key both return 0, so 0 cannot tell them apart.
		return activity.getIntent().getIntExtra(key, 0);
	}
}
