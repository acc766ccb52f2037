/*
 * Wraps two common Activity calls: starting a screen by its class, and setting click listeners on
 * two views.
 */
package app.common.ui.helpers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Starts screens and binds click listeners for an activity.
 */
public class ActivityLauncher {

	public static void launch(Activity activity, Class<?> target) {
		// An explicit intent, with the calling activity as its context.
		activity.startActivity(new Intent(activity, target));
	}

	// Binds each listener to the view of its id.
	public static void bindClickListeners(Activity activity, int firstId, View.OnClickListener firstListener,
			int secondId, View.OnClickListener secondListener) {
		// findViewById returns null for an id missing from the current layout, which makes this
		// throw; call it after setContentView.
		activity.findViewById(firstId).setOnClickListener(firstListener);
		activity.findViewById(secondId).setOnClickListener(secondListener);
	}
}
