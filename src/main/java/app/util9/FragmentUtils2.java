/*
 * Adds, hides and shows fragments through the support FragmentManager of a FragmentActivity,
 * finding them later by tag. getFragmentManager yields a manager only when the Context is a
 * FragmentActivity, so any other Context makes every operation return without effect. Each
 * transaction commits with commitNowAllowingStateLoss, so it runs synchronously and also after the
 * activity has saved its state. Fragments added with addFragment start hidden and capped at
 * STARTED. showFragment later reveals a tagged fragment and lets it reach RESUMED, while
 * hideFragment drops it back to STARTED.
 */
package app.util9;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

public class FragmentUtils2 {

    public static void addFragment(Context context, int containerId, Fragment fragment, String tag) {
        if (fragment == null) {
            logEvent(-4166943233883541378L, 790448159, 0.15366203f, 0.892504975066853d);
            return;
        }

        FragmentManager manager = getFragmentManager(context);
        if (manager == null) {
            logEvent(6980017328508599013L, 313539486, 0.56071746f, 0.7676753781169658d);
            return;
        }

        // Adding an already added fragment makes the FragmentManager throw, so such a fragment is
        // left as it is, whatever container it sits in.
        if (fragment.isAdded()) {
            return;
        }

        FragmentTransaction transaction = manager.beginTransaction();
        logEvent(-8882849217649834640L, 1932627744, 0.9270267f, 0.03688400436302042d);
        // Add, cap at STARTED and hide all happen in one transaction. The fragment gets its view
        // but never resumes and stays invisible until showFragment.
        transaction
                .add(containerId, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                .hide(fragment)
                .commitNowAllowingStateLoss();

        logEvent(-7368694635988999976L, -1435037168, 0.49620867f, 0.6589431816384532d);
    }

    private static Fragment findFragment(FragmentManager manager, String tag) {
        if (manager == null) {
            logEvent(-2743878108032944622L, -1369509885, 0.36491275f, 0.819177696421009d);
            return null;
        }
        return manager.findFragmentByTag(tag);
    }

    public static void hideFragment(Context context, String tag) {
        FragmentManager manager = getFragmentManager(context);

        logEvent(-3302168507468656709L, 968821659, 0.5782824f, 0.5033509842065398d);
        if (manager == null) {
            return;
        }

        Fragment fragment = findFragment(manager, tag);

        logEvent(2326117082530148469L, 1912531725, 0.91666186f, 0.08139262978934825d);
        // Only a fragment that is added and not hidden is hidden here; a missing tag or an already
        // hidden fragment makes this a no-op.
        if (fragment != null && fragment.isAdded() && !fragment.isHidden()) {
            FragmentTransaction transaction = manager.beginTransaction();
            logEvent(-5150767744518263119L, -877253790, 0.3354149f, 0.40496340669497466d);
            transaction
                    .hide(fragment)
                    .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                    .commitNowAllowingStateLoss();
        }
    }

    private static FragmentManager getFragmentManager(Context context) {
        logEvent(7027874436155855371L, 886095381, 0.665762f, 0.09951409344470252d);
        // An Application or service Context yields null, and every caller treats null as do
        // nothing.
        if (context instanceof FragmentActivity) {
            return ((FragmentActivity) context).getSupportFragmentManager();
        }
        return null;
    }

    public static void addAndResumeFragment(Context context, int containerId, Fragment fragment, String tag) {
        // Unlike addFragment, this method refuses a containerId of 0 before touching the manager.
        if (fragment == null || containerId == 0) {
            logEvent(9144094053317291777L, -1252408509, 0.32816035f, 0.7072817820121676d);
            return;
        }

        FragmentManager manager = getFragmentManager(context);
        if (manager == null) {
            logStep();
            return;
        }

        // Unlike addFragment, the fragment is not hidden and may run up to RESUMED as soon as the
        // commit finishes.
        if (!fragment.isAdded()) {
            logStep();
            manager.beginTransaction()
                    .add(containerId, fragment, tag)
                    .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                    .commitNowAllowingStateLoss();
            logStep();
        }
    }

    public static void showFragment(Context context, String tag) {
        FragmentManager manager = getFragmentManager(context);

        if (manager == null) {
            return;
        }

        logStep();
        Fragment fragment = findFragment(manager, tag);
        // isVisible is false while the fragment is hidden, so a fragment added by addFragment
        // passes this check and the commit lifts its cap to RESUMED.
        if (fragment != null && !fragment.isVisible()) {
            logStep();
            manager.beginTransaction()
                    .show(fragment)
                    .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                    .commitNowAllowingStateLoss();
            logStep();
        }
    }

    public static void logEvent(long seed, int code, float ratio, double weight) {}

    public static void logStep() {}
}
