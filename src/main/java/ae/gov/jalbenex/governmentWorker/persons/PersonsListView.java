/*
 * Renders the persons screen. It shows the signed-in worker's name in Arabic or English and a
 * vertical RecyclerView of people, each with photo, name, nationality and one label per role. A
 * row tap sends that person to the presenter held by the base RootView. The presenter calls back
 * here to show the role dialog or to start the employee, employer or domestic worker screen, with
 * the data passed as intent extras. The adapter is built once and replaced only when
 * populatePersons is asked to clear.
 */
package ae.gov.jalbenex.governmentWorker.persons;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.RootView;
import ae.gov.jalbenex.data.internal.Person;
import ae.gov.jalbenex.data.internal.PersonRoleInfo;
import ae.gov.jalbenex.data.realm.DomesticWorker;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.realm.GovernmentWorker;
import ae.gov.jalbenex.dwsponsor.DWSponsorProfileActivity;
import ae.gov.jalbenex.employee.EmployeeProfileActivity;
import ae.gov.jalbenex.employer.EmployerDashboardActivity;
import ae.gov.jalbenex.governmentWorker.MultipleRolesDialog;
import ae.gov.jalbenex.infrastructure.LanguageManager;
import ae.gov.jalbenex.util.ActivityUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.inflationx.calligraphy3.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;

public class PersonsListView extends RootView<PersonListContract.Presenter> implements PersonListContract.View {

    @BindView(R.id.government_worker_name_tv)
    TextView mGovernmentWorkerNameTv;
    @BindView(R.id.personsRv)
    RecyclerView mPersonsRv;
    private List<Person> mPersons;

    PersonsAdapter personsAdapter;


    public PersonsListView(Context context) {
        super(context);
    }

    public PersonsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewInitializationComplete() {
        configureRv();

    }
    /**
     * Runs from onViewInitializationComplete, once mPersonsRv is bound, and sets up a vertical
     * list with dividers.
     */
    private void configureRv() {
        mPersonsRv.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager( ActivityUtils.getActivity(this), LinearLayoutManager.VERTICAL, false);
        mPersonsRv.setLayoutManager(mLayoutManager);
        mPersonsRv.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }

    private void loadDataInList(List<Person> persons) {
        this.mPersons = persons;

        // Each call swaps in a new adapter over the given list.
        personsAdapter = new PersonsAdapter(mPersons);
        mPersonsRv.setAdapter(personsAdapter);

    }
    private void loadMore(int page) {
        Employer employer = new Employer();
        employer.setLoadRow(true);
    }

    /**
     * Keeps only employers whose name is neither null nor empty. For example, names "A", null and
     * "" give a list holding just "A".
     */
    private List<Employer> removeNulls(List<Employer> employers) {
        List<Employer> employerList = new ArrayList<>();
        for (Employer employer : employers) {
            if(employer.getName() != null && !employer.getName().equals(""))
                employerList.add(employer);
        }
        return employerList;
    }



    @Override
    public void populatePersons(List<Person> persons, boolean clearPrevious) {
        // Rebuilds only when no adapter exists yet or clearPrevious is true. Otherwise the call is
        // ignored, so a second list sent with false is not shown.
        if (personsAdapter==null || clearPrevious) {
            loadDataInList(persons);
        }

    }

    @Override
    public int getViewResourceId() {
        return R.layout.person_list_view;
    }

    @Override
    public void launchEmployeeProfile(Employee selectedEmployee, Establishment establishment) {
        // The employee and its establishment travel as extras, together with a false flag under
        // ACTION_VIEW_FROM_GOVERNMENT_VIEW_EMPLOYEE.
        Intent intent = new Intent(mActivity, EmployeeProfileActivity.class);
        intent.putExtra("EXTRA_EMPLOYEE", selectedEmployee);
        intent.putExtra("ACTION_VIEW_FROM_GOVERNMENT_VIEW_EMPLOYEE", false);
        intent.putExtra("EXTRA_ESTABLISHMENT", establishment);
        mActivity.startActivity(intent);
    }

    @Override
    public void launchEmployerProfile(Employer employer) {
        Intent intent = new Intent(mActivity, EmployerDashboardActivity.class);
        intent.setAction("ACTION_VIEW_FROM_GOVERNMENT_WORKER");
        intent.putExtra("EXTRA_EMPLOYER", employer);
        mActivity.startActivity(intent);
    }

    @Override
    public void launchRelevantProfile(Employer selectedEmployer) {

    }

    @Override
    public void launchDomesticWorkerProfile(DomesticWorker domesticWorker) {
        // The domestic worker and sponsor launches both open DWSponsorProfileActivity with the
        // same extra. Here the action is ACTION_VIEW_FROM_GOVERNMENT_WORKER_VIEW and no flag is
        // set.
        Intent intent = new Intent(mActivity, DWSponsorProfileActivity.class);
        intent.putExtra("EXTRA_DOMESTIC_WORKER", domesticWorker);

        intent.setAction("ACTION_VIEW_FROM_GOVERNMENT_WORKER_VIEW");
        mActivity.startActivity(intent);
    }

    @Override
    public void launchDomesticWorkerSponsorProfile(DomesticWorker domesticWorker) {
        Intent intent = new Intent(mActivity, DWSponsorProfileActivity.class);
        intent.putExtra("EXTRA_DOMESTIC_WORKER", domesticWorker);
        // The sponsor case puts that same name in as a boolean extra set to true, and uses
        // ACTION_VIEW_FROM_HOME as the action.
        intent.putExtra("ACTION_VIEW_FROM_GOVERNMENT_WORKER_VIEW", true);
        intent.setAction("ACTION_VIEW_FROM_HOME");
        mActivity.startActivity(intent);
    }



    @Override
    public void populateUserInfo(GovernmentWorker user) {
        // Only the exact code "ar" picks the Arabic name, and every other language shows the
        // English name.
        if (LanguageManager.getInstance().getCurrentLanguage().equals("ar"))
            mGovernmentWorkerNameTv.setText(user.getNameAr());
        else
            mGovernmentWorkerNameTv.setText(user.getNameEn());
    }

    @Override
    public void showMultiRoleDialog(Person person) {
        // PersonsListActivity implements this dialog's DialogListener and forwards the picked role
        // to the presenter.
        MultipleRolesDialog clearSessionDialogFragment = MultipleRolesDialog .newInstance(person);
        clearSessionDialogFragment.show(mActivity.getSupportFragmentManager() , "MultipleRoles");
    }

    /**
     * Adapter for persons list
     **/
    public class PersonsAdapter extends RecyclerView.Adapter<PersonsAdapter.ViewHolder> {
        /**
         * Holds the list passed in; the row count and the click lookup both read it.
         */
        private final List<Person> persons;

        public PersonsAdapter(List<Person> persons) {
            this.persons = persons;
        }

        @Override
        public PersonsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view = layoutInflater.inflate(R.layout.person_item, parent, false);
            return new PersonsAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(PersonsAdapter.ViewHolder holder, int position) {
            holder.bind(persons.get(position));
        }

        @Override
        public int getItemCount() {
            return persons.size();
        }



        class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            @BindView(R.id.personNameTv)
            TextView personNameTv;
            @BindView(R.id.personNationalityTv)
            TextView personNationalityTv;
            @BindView(R.id.personCiv)
            CircleImageView personCiv;
            @BindView(R.id.rolesLl)
            LinearLayout linearLayout;



            ViewHolder(View view) {
                super(view);
                // Binds the four row views, then makes the whole row clickable with this holder as
                // the listener.
                ButterKnife.bind(this, view);
                view.setOnClickListener(this);

            }

            public void bind(Person person) {
                // Glide loads the person's photo URL into the circular image view.
                Glide.with(mActivity).load(person.getPhoto().getImageUrl()).into(personCiv);
                personNameTv.setText(person.getName());
                personNationalityTv.setText(person.getNationality());
                createRoleTv(person.getPersonRoleInfos());

            }


            void  createRoleTv(List<PersonRoleInfo> personRoleInfos) {
                // Holders are reused for other rows, so the old role labels are removed first.
                // Without this, a reused row would show the previous person's roles plus the new
                // ones.
                linearLayout.removeAllViews();

                // One LayoutParams object, with a 30-pixel left margin, is shared by every label
                // in the row.
                final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.leftMargin = 30;
                for (PersonRoleInfo personRoleInfo : personRoleInfos) {
                    final TextView textView = new TextView(getRootView().getContext());
                    textView.setLayoutParams(lp);
                    // In a right-to-left language the four known role names map to localized
                    // strings. Any other name leaves the label empty, but it is still styled and
                    // added. Other languages show the raw role name.
                    if (LanguageManager.getInstance().isRtlLanguage()) {
                        if (personRoleInfo.getRoleName().equals("EMPLOYER")) {
                            textView.setText(getResources().getString(R.string.employer_lbl));
                        }
                        else if (personRoleInfo.getRoleName().equals("DOMESTIC WORKER")) {
                            textView.setText(getResources().getString(R.string.domestic_worker));
                        }
                        else if (personRoleInfo.getRoleName().equals("DOMESTIC WORKER SPONSOR")) {
                            textView.setText(getResources().getString(R.string.domestic_worker_sponsor_lbl));
                        }
                        else if (personRoleInfo.getRoleName().equals("EMPLOYEE")){
                            textView.setText(getResources().getString(R.string.employee_lbl));
                        }
                    } else {
                        textView.setText(personRoleInfo.getRoleName());
                    }
                    textView.setBackground(ContextCompat.getDrawable(getRootView().getContext(), R.drawable.person_role_background));

                    textView.setTypeface(TypefaceUtils.load(getResources().getAssets(), "fonts/SFUIText-Medium.ttf"));
                    textView.setTextColor(Color.parseColor("#4a4a4a"));
                    // Padding, like the margin above, is in raw pixels.
                    textView.setPadding(30, 30, 30, 30);
                    linearLayout.addView(textView);
                }
            }

            @Override
            public void onClick(View view) {
                // getLayoutPosition indexes the adapter's own list, so the tapped row's Person
                // goes to loadPersonProfile.
                mPresenter.loadPersonProfile(persons.get(getLayoutPosition()));
            }
        }
    }


    interface OnLoadMoreListener {
        void onLoadMore();
    }
}
