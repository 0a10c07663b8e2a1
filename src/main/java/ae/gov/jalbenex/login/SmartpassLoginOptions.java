/*
 * A fragment built from a SmartPassInfo parcelled into its arguments. It shows the user name and
 * two panels, the options and a verify form, switched by showVerifyInfo. Closing, or choosing the
 * ministry login, just pops the fragment back stack. Submitting a non-empty person code and
 * passport number pops it too and hands both values to the hosting activity, which must implement
 * OnFragmentInteractionListener.
 */
package ae.gov.jalbenex.login;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.realm.SmartPassInfo;
import ae.gov.jalbenex.databinding.SmartpassLoginOptionsBinding;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shown when a SmartPass user has no account here: the user can link SmartPass by verifying the
 * person code and passport number, or go back to the ministry login.
 */
public class SmartpassLoginOptions extends Fragment {

    private static final String ARG_SMART_PASS_INFO = "ARG_SMART_PASS_INFO";

    /**
     * Cast from the host in onAttach; a host without this interface throws ClassCastException.
     */
    private OnFragmentInteractionListener mListener;
    private SmartpassLoginOptionsBinding mBinding;

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Bundle data);
    }

    public static SmartpassLoginOptions newInstance(SmartPassInfo smartPassInfo) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_SMART_PASS_INFO, smartPassInfo);
        SmartpassLoginOptions fragment = new SmartpassLoginOptions();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mListener = (OnFragmentInteractionListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = SmartpassLoginOptionsBinding.inflate(inflater, container, false);
        SmartPassInfo info = getArguments().getParcelable(ARG_SMART_PASS_INFO);
        // Without info the title keeps its layout default.
        if (info != null) {
            mBinding.titleTv.setText(info.getUsername());
        }
        mBinding.btnClose.setOnClickListener(v -> getFragmentManager().popBackStack());
        mBinding.loginViaMohreBtn.setOnClickListener(v -> getFragmentManager().popBackStack());
        mBinding.verifyInfoBtn.setOnClickListener(v -> showVerifyInfo(true));
        mBinding.backToOptions2Btn.setOnClickListener(v -> showVerifyInfo(false));
        mBinding.submitPportPersonBtn.setOnClickListener(v -> submitPersonCodeAndPassport());
        // The fragment always opens on the options panel.
        showVerifyInfo(false);
        return mBinding.getRoot();
    }

    /**
     * Switches between the verify form and the options panel; the ministry login panel is hidden
     * in both cases.
     */
    private void showVerifyInfo(boolean show) {
        mBinding.verifyInfoLl.setVisibility(show ? View.VISIBLE : View.GONE);
        mBinding.optionsRl.setVisibility(show ? View.GONE : View.VISIBLE);
        mBinding.mohreLoginLl.setVisibility(View.GONE);
    }

    private void submitPersonCodeAndPassport() {
        String personCode = mBinding.personCodeEt.getText().toString().trim();
        String passportNumber = mBinding.passportNumberEt.getText().toString().trim();
        // Checks stop at the first empty field, so at most one error shows at a time; both values
        // are trimmed before checking and sending.
        if (personCode.isEmpty()) {
            mBinding.personCodeEt.setError(getString(R.string.enter_person_code));
            return;
        }
        if (passportNumber.isEmpty()) {
            mBinding.passportNumberEt.setError(getString(R.string.please_enter_valid_passport_number));
            return;
        }
        Bundle data = new Bundle();
        // These keys are how the host receives the two values.
        data.putString("PersonCode", personCode);
        data.putString("PassportNumber", passportNumber);
        // popBackStack is asynchronous, so the pop is only queued when the listener runs next.
        getFragmentManager().popBackStack();
        mListener.onFragmentInteraction(data);
    }
}
