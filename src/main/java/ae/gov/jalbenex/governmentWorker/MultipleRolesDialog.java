/*
 * Shows a person's name, nationality, photo and one tappable label per role in a dialog, and
 * reports the tapped role to the host before dismissing. Callers create it through newInstance so
 * the person travels in the fragment arguments. The host activity must implement DialogListener,
 * since onAttach stores the callback only in that case and onClick calls it directly.
 */
package ae.gov.jalbenex.governmentWorker;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.internal.Person;
import ae.gov.jalbenex.data.internal.PersonRoleInfo;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;

import io.github.inflationx.calligraphy3.TypefaceUtils;

public class MultipleRolesDialog extends DialogFragment implements View.OnClickListener {

    public interface DialogListener {
        void onRoleSelected(PersonRoleInfo role);
    }

    private DialogListener callback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof DialogListener) {
            callback = (DialogListener) context;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = createDialog();
        return builder.create();
    }

    /**
     * The fragment framework keeps arguments across recreation, so the person is read back from
     * them in createDialog rather than held in a field.
     */
    public static MultipleRolesDialog newInstance(Person Person) {
        Bundle args = new Bundle();
        args.putParcelable("PERSON", Person);

        MultipleRolesDialog fragment = new MultipleRolesDialog();
        fragment.setArguments(args);

        return fragment;
    }

    private AlertDialog.Builder createDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        // Inflated with no parent because AlertDialog.Builder.setView attaches it.
        View dialogView = layoutInflater.inflate(R.layout.multiple_roles_dialog, null);

        builder.setView(dialogView);

        // Without arguments the dialog shows the bare layout with no person data.
        if (getArguments() != null) {
            Bundle args = getArguments();
            final Person Person = args.getParcelable("PERSON");
            populateDialog(Person, dialogView);
        }

        return builder;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void populateDialog(Person Person, View dialogView) {
        TextView personNameTv = dialogView.findViewById(R.id.personNameTv);
        TextView personNationalityTv = dialogView.findViewById(R.id.personNationalityTv);
        ImageView personIv = dialogView.findViewById(R.id.person_civ);
        LinearLayout rolesLl = dialogView.findViewById(R.id.rolesLl);

        personNameTv.setText(Person.getName());
        personNationalityTv.setText(Person.getNationality());

        // Glide loads the photo URL asynchronously into the image view; getPhoto must return
        // non-null.
        Glide.with(getContext())
                .load(Person.getPhoto().getImageUrl())
                .into(personIv);

        createRolesViews(rolesLl, Person);

    }

    private void createRolesViews(LinearLayout rolesLl, Person person){

        // Each label carries its PersonRoleInfo as its tag, which is how onClick knows which role
        // was chosen; labels follow the order of getPersonRoleInfos.
        for (PersonRoleInfo role : person.getPersonRoleInfos()) {
            TextView roleTv =  new TextView(rolesLl.getContext());
            roleTv.setText(role.getRoleName());
            roleTv.setTag(role);
            roleTv.setTypeface(TypefaceUtils.load(getResources().getAssets(), "fonts/SFUIText-Medium.ttf"));
            roleTv.setTextColor(Color.parseColor("#87939e"));
            roleTv.setPadding(0, 10 ,0 ,0);
            roleTv.setOnClickListener(this);
            rolesLl.addView(roleTv);
        }
    }

    /**
     * Appends every role name followed by a newline, so roles A and B give "A\nB\n" and no roles
     * give an empty string.
     */
    private String getRolesCsv(Person person){
        StringBuilder stringBuilder = new StringBuilder();

        for (PersonRoleInfo role: person.getPersonRoleInfos()){
            stringBuilder.append(role.getRoleName());
            stringBuilder.append("\n");
        }

        return stringBuilder.toString();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Makes the window background transparent so only the inflated layout's own background
        // shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onClick(View view) {
        // Views without a PersonRoleInfo tag are ignored and leave the dialog open.
        if (view.getTag() instanceof PersonRoleInfo){
            PersonRoleInfo role = (PersonRoleInfo) view.getTag();
            callback.onRoleSelected(role);
            dismiss();
        }
    }
}
