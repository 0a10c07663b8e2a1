/*
 * Keeps the host activity from onAttach. Once the view is created, it calls one of two
 * onScreenInitializationComplete overloads with the fragment arguments: the one-argument form on
 * first creation and the two-argument form when there is saved state. Subclasses also supply
 * showErrorV2 for either error text or a string resource id.
 */
package ae.gov.jalbenex.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Fragment counterpart of BaseActivity: signals onScreenInitializationComplete once the view
 * exists, passing the saved state along when the fragment is restored.
 */
public abstract class BaseFragment extends Fragment {

    protected FragmentActivity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set on every attach; at this point getActivity returns the host.
        mActivity = getActivity();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState == null) {
            // getArguments may be null when the fragment was created without arguments.
            onScreenInitializationComplete(getArguments());
        } else {
            onScreenInitializationComplete(getArguments(), savedInstanceState);
        }
    }

    protected abstract void onScreenInitializationComplete(Bundle activityArgs);

    protected abstract void onScreenInitializationComplete(Bundle activityArgs, Bundle savedInstanceState);

    public abstract void showErrorV2(String error);

    public abstract void showErrorV2(int errorId);
}
