/*
 * Hosts the document viewer: it reads the document, title, access token and start page from the
 * launching intent, then builds a DocumentListPresenter bound to the DocumentListView in its
 * layout and starts it. When no token is passed, the signed-in user's own token is used. The
 * toolbar share item goes through the presenter, and the view asks this activity to check and
 * request storage permission before it saves an image for sharing. On destroy, WebView session
 * cookies are removed and flushed.
 */
package ae.gov.jalbenex.document;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.ToolbarActivity;
import ae.gov.jalbenex.data.realm.Document;
import ae.gov.jalbenex.data.realm.DomesticWorker;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.infrastructure.Injection;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

public class DocumentListActivity extends ToolbarActivity {

    public static final String EXTRA_SCREEN_TITLE = "EXTRA_SCREEN_TITLE";
    public static final String EXTRA_DOCUMENT = "EXTRA_DOCUMENT";
    public static final String EXTRA_ACCESS_TOKEN = "EXTRA_ACCESS_TOKEN";
    public static final String EXTRA_JUMP_TO_INDEX = "EXTRA_JUMP_TO_INDEX";

    /**
     * Left empty; all setup happens in the single-argument overload below.
     */
    @Override
    protected void onScreenInitializationComplete(Intent intent, Bundle savedInstanceState) {

    }


    /**
     * Null when the intent carries no document extra, because getParcelableExtra returns null for
     * a missing key.
     */
    Document mDocument;
    private String screenTitle;
    private String accessToken;
    private DocumentListPresenter mPresenter;
    private int jumpIndex;


    @Override
    protected void attachListeners() {
    }

    @Override
    protected BasePresenter getActivityPresenter() {
        // Null until onScreenInitializationComplete has built the presenter.
        return mPresenter;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.document_list_act;
    }

    @Override
    protected int getMenuResourceId() {
        return 0;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.documents_list_activity_title);
    }

    @Override
    protected boolean isAuthActivity() {
        return true;
    }

    @Override
    protected boolean hideCall() {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both handled items still fall through to the superclass call below, so base menu
        // handling runs as well.
        switch (item.getItemId()) {
            case R.id.share_call:
                onCallBtnClick();
                break;
            case R.id.share_document:
                onShareBtnClick();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void onShareBtnClick() {
        mPresenter.shareDocument();
    }


    @Override
    protected void onScreenInitializationComplete(Intent intent) {

        // Must come first: the presenter built in loadDocumentListView takes the fields that
        // extractBundle fills.
        extractBundle(intent);

        loadDocumentListView();

    }

    private void extractBundle(Intent intent) {
        this.mDocument = intent.getParcelableExtra(EXTRA_DOCUMENT);
        this.screenTitle = intent.getStringExtra(EXTRA_SCREEN_TITLE);
        this.accessToken = intent.getStringExtra(EXTRA_ACCESS_TOKEN);
        // Falls back to the signed-in user's token by user type; if mUser is none of the three
        // types, accessToken stays null.
        if (accessToken == null) {
            if (mUser instanceof Employer) {
                accessToken = ((Employer) mUser).getAccessToken().getAccessToken();
            } else if (mUser instanceof Employee) {
                accessToken = ((Employee) mUser).getAccessToken().getAccessToken();
            } else if (mUser instanceof DomesticWorker) {
                accessToken = ((DomesticWorker) mUser).getAccessToken().getAccessToken();
            }
        }
        // Defaults to 0, so the pager opens on the first page when no index is passed.
        this.jumpIndex = intent.getIntExtra(EXTRA_JUMP_TO_INDEX, 0);
        // A null or empty title keeps the toolbar text from getToolbarTitle.
        if (!TextUtils.isEmpty(screenTitle)) {
            setToolbarTitle(screenTitle);
        }
    }

    private void loadDocumentListView() {
        DocumentListView documentListView = findViewById(R.id.document_list_view);
        // screenTitle and mDocument are passed as read from the intent and may be null.
        mPresenter = new DocumentListPresenter(jumpIndex, screenTitle, mDocument, documentListView, accessToken,
                Injection.provideAccountRepository());
        mPresenter.start();
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy, so the cookie store is cleared while the activity is still
        // being torn down.
        destroySessionCookies();
        super.onDestroy();
    }

    private void destroySessionCookies() {
        CookieManager cm = CookieManager.getInstance();
        // Removal is asynchronous and the callback ignores its result; flush then writes the
        // cookie store's current state to disk.
        cm.removeSessionCookies(new ValueCallback<Boolean>() {
            @Override
            public void onReceiveValue(Boolean aBoolean) {
            }
        });
        cm.flush();
    }

    //////////
    // START: Runtime permissions.
    //////////

    private static final int PERM_REQ_SHARE_PERMISSIONS = 1;

    /**
     * Check if the permission needed for sharing is granted
     *
     * @return true if granted or not needed, false otherwise
     */
    public boolean checkSharePermissions() {
        // A null permission means none is needed, so the check passes without asking the system.
        String permission = getSharePermission();
        return permission == null || ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Requests storage permission; when a rationale should be shown,
     * a snackbar with a grant action is shown first
     */
    public void requestSharePermissions() {

        String permission = getSharePermission();
        if (permission == null) return;

        // When the system says a rationale is due, the request waits behind an indefinite snackbar
        // until the user taps grant; otherwise it is made at once.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            Snackbar.make(findViewById(android.R.id.content), R.string.error_insufiicient_permissions, Snackbar.LENGTH_INDEFINITE).setAction(R.string.grant, (v) -> {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERM_REQ_SHARE_PERMISSIONS);
            }).show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERM_REQ_SHARE_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERM_REQ_SHARE_PERMISSIONS: {
                // Any denied entry shows the storage snackbar and stops. An empty result array
                // shows nothing. A grant does not resume the share; the user taps share again.
                for (int res : grantResults) {
                    // if user did not grant a permission
                    if (res != PackageManager.PERMISSION_GRANTED) {
                        Snackbar.make(findViewById(android.R.id.content), R.string.please_allow_storage_permission_so_you_can_share, Snackbar.LENGTH_LONG).show();
                        return;
                    }
                }
                // user granted all permissions
                break;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    private String getSharePermission() {
        // On API 33 and above no storage permission is used, so checkSharePermissions returns true
        // and requestSharePermissions returns at once.
        if (Build.VERSION.SDK_INT >= 33) return null;
        return Manifest.permission.WRITE_EXTERNAL_STORAGE;
    }
    //////////
    // END: Runtime permissions.
    //////////
}
