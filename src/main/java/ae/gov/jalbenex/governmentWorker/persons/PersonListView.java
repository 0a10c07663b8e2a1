/*
 * Lists persons for a government-worker screen in a vertical RecyclerView. The presenter feeds the
 * view through populateUserInfo and populatePersons. Each row shows the photo, name, nationality
 * and one chip per role, and a tap sends that person to mPresenter.loadPersonProfile. The launch
 * methods start the employer, employee or domestic-worker profile activity with the selected
 * record as an intent extra.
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

class PersonListView extends RootView<PersonListContract.Presenter> implements PersonListContract.View {

    /**
     * Filled in by PersonListView_ViewBinding; mPersonsRv gets its layout manager in configureRv
     * and its adapter in loadDataInList.
     */
    @BindView(R.id.personsRv)
    RecyclerView mPersonsRv;
    /**
     * Stays null until the first populatePersons call, and populatePersons checks it to tell a
     * first load from later ones.
     */
    PersonsAdapter personsAdapter;
    @BindView(R.id.government_worker_name_tv)
    TextView mGovernmentWorkerNameTv;
    private List<Person> mPersons;

    public PersonListView(Context context) {
        super(context);
    }

    public PersonListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewInitializationComplete() {
        configureRv();
    }

    private void configureRv() {
        // A fixed size lets RecyclerView skip relaying itself out when items change, since its
        // bounds do not depend on the adapter contents.
        mPersonsRv.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ActivityUtils.getActivity(this), LinearLayoutManager.VERTICAL, false);
        mPersonsRv.setLayoutManager(linearLayoutManager);
        mPersonsRv.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }

    /**
     * Each call builds a new adapter over the given list and swaps it in, so the whole list is
     * redrawn rather than appended to.
     */
    private void loadDataInList(List<Person> persons) {
        mPersons = persons;
        personsAdapter = new PersonsAdapter(mPersons);
        mPersonsRv.setAdapter(personsAdapter);
    }

    @Override
    public int getViewResourceId() {
        return R.layout.person_list_view;
    }

    @Override
    public void launchRelevantProfile(Employer employer) {

    }

    @Override
    public void launchEmployerProfile(Employer employer) {
        Intent intent = new Intent(mActivity, EmployerDashboardActivity.class);
        intent.setAction("ACTION_VIEW_FROM_GOVERNMENT_WORKER");
        intent.putExtra("EXTRA_EMPLOYER", employer);
        mActivity.startActivity(intent);
    }

    @Override
    public void launchDomesticWorkerProfile(DomesticWorker worker) {
        // Domestic-worker and sponsor profiles both open DWSponsorProfileActivity with the worker
        // as EXTRA_DOMESTIC_WORKER. This one uses the action
        // ACTION_VIEW_FROM_GOVERNMENT_WORKER_VIEW, while the sponsor variant uses
        // ACTION_VIEW_FROM_HOME plus a true boolean extra under that other name; those values are
        // all that tell the two apart.
        Intent intent = new Intent(mActivity, DWSponsorProfileActivity.class);
        intent.putExtra("EXTRA_DOMESTIC_WORKER", worker);
        intent.setAction("ACTION_VIEW_FROM_GOVERNMENT_WORKER_VIEW");
        mActivity.startActivity(intent);
    }

    @Override
    public void launchDomesticWorkerSponsorProfile(DomesticWorker worker) {
        Intent intent = new Intent(mActivity, DWSponsorProfileActivity.class);
        intent.putExtra("EXTRA_DOMESTIC_WORKER", worker);
        intent.putExtra("ACTION_VIEW_FROM_GOVERNMENT_WORKER_VIEW", true);
        intent.setAction("ACTION_VIEW_FROM_HOME");
        mActivity.startActivity(intent);
    }

    @Override
    public void populateUserInfo(GovernmentWorker user) {
        // Only the language code "ar" selects the Arabic name; every other language shows the
        // English name.
        if (LanguageManager.getInstance().getCurrentLanguage().equals("ar")) {
            mGovernmentWorkerNameTv.setText(user.getNameAr());
        } else {
            mGovernmentWorkerNameTv.setText(user.getNameEn());
        }
    }

    @Override
    public void showMultiRoleDialog(Person item) {
        // The dialog is attached through the activity's support fragment manager under the tag
        // MultipleRoles.
        MultipleRolesDialog.newInstance(item).show(mActivity.getSupportFragmentManager(), "MultipleRoles");
    }

    private void loadMore(int pageNumber) {
        Employer employer = new Employer();
        employer.setLoadRow(true);
    }

    @Override
    public void populatePersons(List<Person> person, boolean pageData) {
        // The first call always loads because no adapter exists yet; after that, a call replaces
        // the list only when pageData is true. Example: a first call with pageData false shows its
        // list, and a second call with pageData false is ignored.
        if (personsAdapter == null || pageData) {
            loadDataInList(person);
        }
    }

    @Override
    public void launchEmployeeProfile(Employee employee, Establishment establishment) {
        Intent intent = new Intent(mActivity, EmployeeProfileActivity.class);
        intent.putExtra("EXTRA_EMPLOYEE", employee);
        // The flag under ACTION_VIEW_FROM_GOVERNMENT_VIEW_EMPLOYEE is passed as false, and the
        // establishment travels with the employee.
        intent.putExtra("ACTION_VIEW_FROM_GOVERNMENT_VIEW_EMPLOYEE", false);
        intent.putExtra("EXTRA_ESTABLISHMENT", establishment);
        mActivity.startActivity(intent);
    }

    public class PersonsAdapter extends RecyclerView.Adapter<PersonsAdapter.ViewHolder> {
        private final List<Person> persons;

        public PersonsAdapter(List<Person> persons) {
            this.persons = persons;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // attachToRoot is false because RecyclerView attaches the row itself.
            return new ViewHolder(inflater.inflate(R.layout.person_item, parent, false));
        }


        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            Person person = persons.get(position);
            holder.bind(person);
        }

        @Override
        public int getItemCount() {
            return persons.size();
        }


        /**
         * Each holder binds its views with ButterKnife and makes the whole row clickable, handling
         * the click itself.
         */
        class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            @BindView(R.id.personNameTv)
            TextView personNameTv;
            @BindView(R.id.personNationalityTv)
            TextView personNationalityTv;
            @BindView(R.id.personCiv)
            CircleImageView personCiv;
            @BindView(R.id.rolesLl)
            LinearLayout linearLayout;

            ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                itemView.setOnClickListener(this);
            }

            public void bind(Person person) {
                // Loads the photo URL with Glide tied to mActivity; getPhoto() must not return
                // null here.
                Glide.with(mActivity).load(person.getPhoto().getImageUrl()).into(personCiv);

                personNameTv.setText(person.getName());
                personNationalityTv.setText(person.getNationality());
                createRoleTv(person.getPersonRoleInfos());
            }

            void createRoleTv(List<PersonRoleInfo> personRoleInfo) {
                // Rows are recycled, so the previous person's chips are removed before the new
                // ones are added.
                linearLayout.removeAllViews();
                // One params object is shared by every chip, giving each one a 30-pixel left
                // margin.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = 30;
                for (int index = 0; index < personRoleInfo.size(); index++) {
                    TextView roleTv = new TextView(getRootView().getContext());
                    roleTv.setLayoutParams(layoutParams);
                    // In an RTL language the four known role codes are mapped to string resources
                    // by exact, case-sensitive match, and any other code leaves that chip's text
                    // empty; otherwise the raw role name is shown. Example: "EMPLOYEE" shows
                    // employee_lbl in RTL and the text EMPLOYEE otherwise.
                    if (LanguageManager.getInstance().isRtlLanguage()) {
                        if (personRoleInfo.get(index).getRoleName().equals("EMPLOYER")) {
                            roleTv.setText(getResources().getString(R.string.employer_lbl));
                        } else if (personRoleInfo.get(index).getRoleName().equals("DOMESTIC WORKER")) {
                            roleTv.setText(getResources().getString(R.string.domestic_worker));
                        } else if (personRoleInfo.get(index).getRoleName().equals("DOMESTIC WORKER SPONSOR")) {
                            roleTv.setText(getResources().getString(R.string.domestic_worker_sponsor_lbl));
                        } else if (personRoleInfo.get(index).getRoleName().equals("EMPLOYEE")) {
                            roleTv.setText(getResources().getString(R.string.employee_lbl));
                        }
                    } else {
                        roleTv.setText(personRoleInfo.get(index).getRoleName());
                    }
                    // Background, font, colour and 30-pixel padding are set the same way for every
                    // chip.
                    roleTv.setBackground(ContextCompat.getDrawable(getRootView().getContext(), R.drawable.person_role_background));
                    roleTv.setTypeface(TypefaceUtils.load(getResources().getAssets(), "fonts/SFUIText-Medium.ttf"));
                    roleTv.setTextColor(Color.parseColor("#4a4a4a"));
                    roleTv.setPadding(30, 30, 30, 30);
                    linearLayout.addView(roleTv);
                }
            }

            @Override
            public void onClick(View view) {
                // Hands the Person at the tapped row's layout position to the presenter.
                mPresenter.loadPersonProfile(persons.get(getLayoutPosition()));
            }
        }
    }

    private List<Employer> removeNulls(List<Employer> employers) {
        List<Employer> mList = new ArrayList<>();
        for (Employer employer : employers) {
            if (employer.getName() != null && !employer.getName().equals("")) {
                mList.add(employer);
            }
        }
        return mList;
    }

    interface OnLoadMoreListener {
        void onLoadMore();
    }
}
