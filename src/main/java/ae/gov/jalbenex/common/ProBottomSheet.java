/*
 * Lists the given employees in a bottom sheet, one row each with name, nationality and, when a
 * photo exists, an image loaded by Glide with a placeholder. Tapping a row passes that employee to
 * the hosting activity through OnproselectedListener and then dismisses the sheet; the close
 * button only dismisses it.
 */
package ae.gov.jalbenex.common;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.internal.User;
import ae.gov.jalbenex.data.realm.Employee;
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
 * The PROs of an establishment; the chosen one is handed to the host to show its e-signature
 * card.
 */
public class ProBottomSheet extends BottomSheetDialogFragment {

    private static final String ARG_PROS = "ARG_PROS";

    public interface OnproselectedListener {
        void onproselected(Employee employee);
    }

    /**
     * Employees are copied into the arguments bundle, so Employee must be Parcelable.
     */
    public static ProBottomSheet newInstance(List<Employee> pros, User currentUser) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_PROS, new ArrayList<Parcelable>(pros));
        ProBottomSheet sheet = new ProBottomSheet();
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.people_bottom_sheet, container, false);
        ((TextView) view.findViewById(R.id.title_tv)).setText(R.string.pros);
        view.findViewById(R.id.close_btn).setOnClickListener(v -> dismiss());
        LinearLayout peopleLl = view.findViewById(R.id.people_ll);
        List<Employee> pros = getArguments().getParcelableArrayList(ARG_PROS);
        for (Employee pro : pros) {
            EmployerItemBinding row = EmployerItemBinding.inflate(inflater, peopleLl, false);
            row.employerNameTv.setText(pro.getName());
            row.employerNationalityTv.setText(pro.getNationality());
            // For rows without a photo no image request is made, and employerCiv keeps whatever
            // the row layout shows.
            if (pro.getPhoto() != null) {
                Glide.with(getContext()).load(pro.getPhoto().getImageUrl()).placeholder(R.drawable.placeholder).into(row.employerCiv);
            }
            row.getRoot().setOnClickListener(v -> {
                ((OnproselectedListener) requireActivity()).onproselected(pro);
                dismiss();
            });
            peopleLl.addView(row.getRoot());
        }
        return view;
    }
}
