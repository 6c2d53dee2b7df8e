/*
 * Declares how a single floating button is created, given a click handler, moved between
 * activities' content views and kept off remembered pages.
 */
package app.floating;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public interface FloatingController {

	void remove();

	void detach2(Activity activity);

	void clearPending(Activity activity);

	void setClickListener(View.OnClickListener listener);

	void rememberActivity(Activity activity);


	void addFloatingBall(Context context);

	void attach2(Activity activity);

}
