/*
 * Shows one row per employer passed to newInstance, with name, person code and, when there is one,
 * a photo. Tapping a row hands that employer to the host activity through
 * OnEmployerSelectedListener and closes the sheet. The employers travel as a Parcelable list in
 * the fragment arguments.
 */
package ae.gov.jalbenex.common;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.internal.User;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.databinding.EmployerItemBinding;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The employers (owners) of an establishment; the chosen one is handed to the host.
 */
public class EmployersBottomSheet extends BottomSheetDialogFragment {

    private static final String ARG_EMPLOYERS = "ARG_EMPLOYERS";

    public interface OnEmployerSelectedListener {
        void onEmployerSelected(Employer employer);
    }

    /**
     * Only the employers are stored; the currentUser argument is not kept.
     */
    public static EmployersBottomSheet newInstance(List<Employer> employers, User currentUser) {
        Bundle args = new Bundle();
        // putParcelableArrayList needs an ArrayList, so the given list is copied into one;
        // Employer must be Parcelable.
        args.putParcelableArrayList(ARG_EMPLOYERS, new ArrayList<Parcelable>(employers));
        EmployersBottomSheet sheet = new EmployersBottomSheet();
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.people_bottom_sheet, container, false);
        ((TextView) view.findViewById(R.id.title_tv)).setText(R.string.employers_lbl);
        view.findViewById(R.id.close_btn).setOnClickListener(v -> dismiss());
        LinearLayout peopleLl = view.findViewById(R.id.people_ll);
        List<Employer> employers = getArguments().getParcelableArrayList(ARG_EMPLOYERS);
        // Rows are added in the order of the stored list.
        for (Employer employer : employers) {
            EmployerItemBinding row = EmployerItemBinding.inflate(inflater, peopleLl, false);
            row.employerNameTv.setText(employer.getName());
            row.employerNationalityTv.setText(employer.getPersonCode());
            // With no photo there is no image request, and the row keeps whatever its layout
            // shows.
            if (employer.getPhoto() != null) {
                Glide.with(getContext()).load(employer.getPhoto().getImageUrl()).placeholder(R.drawable.placeholder).into(row.employerCiv);
            }
            row.getRoot().setOnClickListener(v -> {
                ((OnEmployerSelectedListener) requireActivity()).onEmployerSelected(employer);
                dismiss();
            });
            peopleLl.addView(row.getRoot());
        }
        return view;
    }
}
