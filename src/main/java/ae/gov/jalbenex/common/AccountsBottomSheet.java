/*
 * Lists every account stored on the device as a row, and marks the one whose person code equals
 * the code passed to newInstance. Tapping another row marks that user as logged in and flags the
 * services cache as dirty. It then brings Home to the front with a reload request and closes the
 * sheet. The add-account button opens the login screen with ACTION_LOGIN_FROM_ACCOUNTS.
 */
package ae.gov.jalbenex.common;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.internal.User;
import ae.gov.jalbenex.data.realm.DomesticWorker;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.realm.GovernmentWorker;
import ae.gov.jalbenex.data.source.datasource.UserDataSource;
import ae.gov.jalbenex.data.source.repository.UsersRepository2;
import ae.gov.jalbenex.databinding.UserItemBinding;
import ae.gov.jalbenex.home.HomeActivity;
import ae.gov.jalbenex.infrastructure.Injection;
import ae.gov.jalbenex.login.LoginActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

/**
 * The accounts signed in on this device: tapping one makes it the active account and reloads
 * Home; another account can be added through the login screen.
 */
public class AccountsBottomSheet extends BottomSheetDialogFragment {

    private static final String ARG_CURRENT_USER_CODE = "ARG_CURRENT_USER_CODE";

    private UsersRepository2 mUsersRepository;

    /**
     * The current code travels in the fragment arguments, which the framework restores when it
     * recreates the sheet.
     */
    public static AccountsBottomSheet newInstance(String currentUserCode) {
        Bundle args = new Bundle();
        args.putString(ARG_CURRENT_USER_CODE, currentUserCode);
        AccountsBottomSheet sheet = new AccountsBottomSheet();
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.accounts_switch_sheet, container, false);
        view.findViewById(R.id.close_btn).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.add_account_btn).setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), LoginActivity.class).setAction(LoginActivity.ACTION_LOGIN_FROM_ACCOUNTS));
            // The sheet is dismissed right after the login screen is started, so it is not left
            // open behind it.
            dismiss();
        });
        LinearLayout accountsLl = view.findViewById(R.id.accounts_ll);
        // The cast needs Injection to hand back a UsersRepository2; any other type throws
        // ClassCastException.
        mUsersRepository = (UsersRepository2) Injection.provideUsersRepository();
        // Only the single-list callback adds rows, one per user in the order given. The four-list
        // callback and a load failure leave the list empty.
        mUsersRepository.getAllUsers(new UserDataSource.GetAllUsersCallback() {
            @Override
            public void onUsersLoaded(List<User> users) {
                for (User user : users) {
                    accountsLl.addView(createRow(inflater, accountsLl, user));
                }
            }

            @Override
            public void onUsersLoaded(List<Employer> employers, List<Employee> employees, List<GovernmentWorker> governmentWorkers, List<DomesticWorker> domesticWorkers) {
            }

            @Override
            public void onUserLoadFail(List<Message> errors) {
            }
        });
        return view;
    }

    private View createRow(LayoutInflater inflater, ViewGroup parent, User user) {
        UserItemBinding row = UserItemBinding.inflate(inflater, parent, false);
        // The active flag compares against the argument code, so getPersonCode must not be null
        // here.
        boolean active = user.getPersonCode().equals(getArguments().getString(ARG_CURRENT_USER_CODE));
        row.userNameTv.setText(user.getName());
        // A non-zero resource id takes priority; only when it is 0 is the plain role name text
        // used.
        if (user.getRoleNameRes() != 0) {
            row.userRoleTv.setText(user.getRoleNameRes());
        } else {
            row.userRoleTv.setText(user.getRoleName());
        }
        // INVISIBLE rather than GONE keeps the bullet's space on inactive rows.
        row.statusBulletTv.setVisibility(active ? View.VISIBLE : View.INVISIBLE);
        row.undoButton.setVisibility(View.GONE);
        Glide.with(getContext()).load(user.getUserImageUrl()).placeholder(R.drawable.placeholder).into(row.userCiv);
        // The active row gets no click listener, so tapping the current account does nothing.
        if (!active) {
            row.getRoot().setOnClickListener(v -> activate(user));
        }
        return row.getRoot();
    }

    private void activate(User user) {
        mUsersRepository.updateLoginStatus(user.getRealmUser(), true);
        // The services repository's cache is flagged dirty after the login status has been
        // switched.
        Injection.provideServicesRepository().setmCacheDirty(true);
        // CLEAR_TOP with SINGLE_TOP closes any screens above an existing Home and hands it this
        // intent instead of creating a new Home; the extra asks it to reload.
        Intent intent = new Intent(getActivity(), HomeActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra(HomeActivity.EXTRA_OPERATION, HomeActivity.EXTRA_RELOAD_ACTIVITY);
        startActivity(intent);
        dismiss();
    }
}
