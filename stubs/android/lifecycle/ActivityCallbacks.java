// Stand-in for the ad-remover's lifecycle hook: on resume, hides views whose class name is an AdFilter rule.
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import filter.AdFilter;

import java.util.List;

public class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityResumed(Activity activity) {
        List<String> rules = AdFilter.getInstance().rules;
        Window window = activity.getWindow();
        if (rules.isEmpty() || window == null) return;
        hide(window.getDecorView(), rules);
    }

    private static void hide(View view, List<String> rules) {
        if (rules.contains(view.getClass().getName())) {
            view.setVisibility(View.GONE);
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                hide(group.getChildAt(i), rules);
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
