package ae.gov.jalbenex.establishment.tawteen.master;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.BaseActivity;
import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.infrastructure.Injection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

/**
 * Tawteen info main screen
 */
public class EstablishmentTawteenMasterActivity extends BaseActivity{

    /**
     * Extra key shared by createIntent and init. Both must use the same string, or init falls back
     * to the default code.
     */
    private static final String KEY_ESTABLISHMENT_CODE = "establishment_code";

    private EstablishmentTawteenMasterContract.Presenter presenter;

    /**
     * Initialize all required objects and views
     * @param savedInstanceState - may contain all needed data
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent) {
        // Both initialization callbacks build the presenter from the launching intent only. The
        // saved bundle is not read, so a recreated screen loads again.
        init(intent);
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent, Bundle savedInstanceState) {
        init(intent);
    }

    /**
     * Init presenter, and view
     * @param intent - which may contain required args
     */
    private void init(Intent intent) {
        EstablishmentTawteenMasterView view = findViewById(R.id.view);
        // A missing extra gives establishment code 0, which goes to the repository unchanged.
        presenter = new EstablishmentTawteenMasterPresenter(view,
                Injection.provideEstablishmentsRepository(), intent.getIntExtra(KEY_ESTABLISHMENT_CODE, 0));
    }

    /**
     * Close button pressed
     */
    @OnClick(R.id.ib_close)
    public void onCloseClick(){
        finish();
    }

    /**
     * return an intent to start the activity
     * @param context - current app context
     * @param establishmentCode - current establishment code
     * @return - intent
     */
    public static Intent createIntent (Context context, int establishmentCode){
        Intent intent = new Intent(context, EstablishmentTawteenMasterActivity.class);
        intent.putExtra(KEY_ESTABLISHMENT_CODE, establishmentCode);

        return intent;
    }


    @Override
    protected BasePresenter getActivityPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_establishment_tawteen_master;
    }

    @Override
    protected boolean isAuthActivity() {
        // This screen is reported to BaseActivity as an authenticated screen.
        return true;
    }
}
