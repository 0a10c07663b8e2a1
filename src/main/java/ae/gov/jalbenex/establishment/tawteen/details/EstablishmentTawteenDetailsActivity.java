package ae.gov.jalbenex.establishment.tawteen.details;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.BaseActivity;
import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.infrastructure.Injection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

/**
 * Tawteen details screen
 */
public class EstablishmentTawteenDetailsActivity extends BaseActivity{

    /**
     * Extra key shared by createIntent and init. Both must use the same string, or init reads a
     * null master log id.
     */
    private static final String KEY_MASTER_LOG_ID = "master_log_id";

    private EstablishmentTawteenDetailsContract.Presenter presenter;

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
        // saved bundle is not read, so a recreated screen requests its data again.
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
        // The layout must hold an EstablishmentTawteenDetailsView with id view. The presenter
        // constructor starts loading at once.
        EstablishmentTawteenDetailsView view = findViewById(R.id.view);
        presenter = new EstablishmentTawteenDetailsPresenter(view,
                Injection.provideEstablishmentsRepository(), intent.getStringExtra(KEY_MASTER_LOG_ID));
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
     * @param masterLogCode - tawteen master log id
     * @return - intent
     */
    public static Intent createIntent (Context context, String masterLogCode){
        Intent intent = new Intent(context, EstablishmentTawteenDetailsActivity.class);
        intent.putExtra(KEY_MASTER_LOG_ID, masterLogCode);

        return intent;
    }


    @Override
    protected BasePresenter getActivityPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_establishment_tawteen_details;
    }

    @Override
    protected boolean isAuthActivity() {
        // This screen is reported to BaseActivity as an authenticated screen.
        return true;
    }
}
