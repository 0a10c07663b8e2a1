/*
 * Shows a document's pages in a ViewPager and shares the page on screen. Each page is either an
 * image fetched by Glide with a bearer token header, or a PDF downloaded to external storage by
 * FileDownloader on an AsyncTask and then drawn in a PDFView. The presenter fills it through
 * populatePages, populateDocumentInfo and populateScreenTitle and calls shareDocument. The
 * activity's share button is rewired by the adapter to share either the current image bitmap or a
 * downloaded PDF file. The access token is stored before the adapter is set, because page creation
 * and downloads read it.
 */
package ae.gov.jalbenex.document;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.RootView;
import ae.gov.jalbenex.constants.Enums;
import ae.gov.jalbenex.custom.TouchImageView;
import ae.gov.jalbenex.data.realm.Document;
import ae.gov.jalbenex.data.realm.DocumentPage;
import ae.gov.jalbenex.infrastructure.LanguageManager;
import ae.gov.jalbenex.infrastructure.LocaleUtils;
import ae.gov.jalbenex.infrastructure.RepositoryManager2;
import ae.gov.jalbenex.util.ActivityUtils;
import ae.gov.jalbenex.util.EnvironmentUtils;
import ae.gov.jalbenex.util.MohreWebViewClient;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.rd.PageIndicatorView;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class DocumentListView extends RootView<DocumentListContract.Presenter> implements DocumentListContract.View, FileDownloader.OnDownloadListener {

    @BindView(R.id.documents_pager)
    ViewPager mDocumentsPager;

    @BindView(R.id.document_pages_indicator)
    PageIndicatorView mDocumentPagerIndicator;

    @BindView(R.id.documents_lbl_tv)
    TextView mDocumentsLblTv;

    @BindView(R.id.documents_name_tv)
    TextView mDocumentsNameTv;

    @BindView(R.id.count_tv)
    TextView mCountTv;
    /**
     * Replaced on every populatePages call.
     */
    private DocumentListAdapter mDocumentListAdapter;
    /**
     * Set by the adapter when a PDF page is created and read by the download callbacks, so with
     * several PDF pages it points at the one created last.
     */
    PDFView mPdfView;
    ProgressBar mProgressBar;
    /**
     * Looked up in populateDocumentInfo; the adapter binds a click listener only if it is already
     * non-null when a page loads.
     */
    ImageView shareView;
    private String accessToken;

    public DocumentListView(Context context) {
        super(context);
    }

    public DocumentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getViewResourceId() {
        return R.layout.document_list_view;
    }

    @Override
    public void onViewInitializationComplete() {
    }

    public static final String PDF_VIEW_URL = "http://drive.google.com/viewerng/viewer?embedded=true&url=";

    @Override
    public void populatePages(List<DocumentPage> pages, int index, String accessToken) {
        // Stored before setAdapter because instantiateItem reads it for the Glide header and the
        // PDF download.
        this.accessToken = accessToken;
        mDocumentListAdapter = new DocumentListAdapter(pages);
        mDocumentsPager.setAdapter(mDocumentListAdapter);
        // Keeping every page alive means every PDF starts downloading up front and each page view
        // stays findable by its tag for shareDocument; for 3 pages the limit is 3.
        mDocumentsPager.setOffscreenPageLimit(pages.size());
        mDocumentPagerIndicator.setViewPager(mDocumentsPager);
        // ViewPager clamps an out-of-range index, so a jump index of 9 on 3 pages lands on the
        // last page.
        mDocumentsPager.setCurrentItem(index);
    }

    @Override
    public void populateDocumentInfo(Document mDocument) {
        // The page count is turned into text by concatenating an empty string.
        mCountTv.setText(mDocument.getPages().size() + "");
        mDocumentsNameTv.setText(mDocument.getName());
        // These views belong to the host activity's layout, not to this view, so the lookups
        // depend on that layout holding them.
        shareView = ActivityUtils.getActivity(this).findViewById(R.id.share_notification_iv);
        ImageView call = ActivityUtils.getActivity(this).findViewById(R.id.call_btn);

        shareView.setVisibility(VISIBLE);
        call.setVisibility(INVISIBLE);

        // Posting with a 100 ms delay runs the hide after work already queued on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                ((ImageView) ActivityUtils.getActivity(DocumentListView.this).findViewById(R.id.search_btn)).setVisibility(GONE);
            }
        }, 100);
    }

    @Override
    public void populateScreenTitle(String screenTitle) {
        mDocumentsLblTv.setText(screenTitle);
    }

    @Override
    public void shareDocument() {

        try {
            // Permission gating only applies when the host is DocumentListActivity. After a
            // request it returns, and the share must be tapped again.
            if (ActivityUtils.getActivity(this) instanceof DocumentListActivity) {
                DocumentListActivity activity = (DocumentListActivity) ActivityUtils.getActivity(this);
                if (!activity.checkSharePermissions()) {
                    activity.requestSharePermissions();
                    return;
                }
            }

            // Finds the current page by the Integer tag set in instantiateItem. If that page has
            // no bitmap drawable, the cast or getBitmap throws and the catch below records it.
            TouchImageView mTouchImageView = (TouchImageView) mDocumentsPager.findViewWithTag(mDocumentsPager.getCurrentItem()).findViewById(R.id.document_image);
            BitmapDrawable drawable = (BitmapDrawable) mTouchImageView.getDrawable();
            Bitmap bitmap = drawable.getBitmap();
            // insertImage saves the bitmap to the media store and returns a content URI string. If
            // it returns null, Uri.parse throws and the catch handles it.
            Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(ActivityUtils.getActivity(this).getContentResolver(), bitmap, ActivityUtils.getActivity(this).getString(R.string.document_lbl), null));

            Intent i = new Intent(Intent.ACTION_SEND);
            // NEW_TASK lets the chooser start even if the context used is not an activity task.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.putExtra(Intent.EXTRA_STREAM, uri);
            i.setType("image/png");
            ActivityUtils.getActivity(this).startActivity(Intent.createChooser(i, ActivityUtils.getActivity(this).getString(R.string.share)));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e(DocumentListView.class.getName(), e.getLocalizedMessage() + "");
        }
    }

    public void loadUrl(File file) {
        // Renders the local file in whichever PDFView the adapter stored last.
        mPdfView.fromUri(Uri.fromFile(file)).load();

    }

    private void configureWebView(WebView view, ProgressBar mProgressBar) {
        // Caching is both disabled and cleared below, so every load fetches fresh content.
        view.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (isLanguageHackRequired()) {
            LocaleUtils.initialize(ActivityUtils.getActivity(DocumentListView.this));
        }
        view.setWebViewClient(new DocumentListView.WebViewClient(mProgressBar));
        view.getSettings().setJavaScriptEnabled(true);
        view.getSettings().setDomStorageEnabled(true);
        view.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        view.getSettings().setDatabaseEnabled(true);
        view.getSettings().setLoadsImagesAutomatically(true);
        view.getSettings().setAllowFileAccess(true);
        view.getSettings().setBuiltInZoomControls(true);
        view.getSettings().setDisplayZoomControls(false);
        view.clearCache(true);
        view.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
    }

    private boolean isLanguageHackRequired() {
        Locale currentTZLocale = getLocale(getResources().getConfiguration());
        final String currentL = LanguageManager.getInstance().getCurrentLanguage();
        return !currentTZLocale.equals(currentL);
    }

    private Locale getLocale(Configuration config) {
        // Uses the first, highest-priority locale of the configuration.
        return config.getLocales().get(0);
    }

    private void downloadPdf(String pdfUrl, String fileName) {
        // Execute DownloadFile AsyncTask
        new DocumentListView.DownloadFile().execute(pdfUrl, fileName);
    }

    public void sharePdf(String filename) {
        // The path is rebuilt from the name, so it must match the folder and name DownloadFile
        // wrote to. A tap before the download ends shares whatever has been written so far.
        File file = new File(EnvironmentUtils.getExternalStorageDir(getContext()) + "/MohrePdf/" + filename);
        Uri uriFile = EnvironmentUtils.getFileUri(getContext(), file);
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra(Intent.EXTRA_STREAM, uriFile);
        i.setType("application/pdf");
        try {
            ActivityUtils.getActivity(this).startActivity(Intent.createChooser(i, ActivityUtils.getActivity(this).getString(R.string.share)));
        } catch (ActivityNotFoundException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Toast.makeText(ActivityUtils.getActivity(this), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuccess(File file, String filename) {
        // FileDownloader calls back on the AsyncTask worker thread, so view changes are posted to
        // the UI thread.
        ActivityUtils.getActivity(this).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mProgressBar.setVisibility(GONE);

                // Rebuilds the same path DownloadFile used (storage dir, folder, name) rather than
                // using the passed file.
                loadUrl(new File(EnvironmentUtils.getExternalStorageDir(getContext()) + "/MohrePdf/" + filename));
            }
        });
    }

    @Override
    public void onFailure(Exception e) {
        ActivityUtils.getActivity(this).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mProgressBar.setVisibility(GONE);
                Toast.makeText(ActivityUtils.getActivity(DocumentListView.this), "Error in showing PDF", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows the given progress bar while a page loads and hides it when loading finishes.
     */
    class WebViewClient extends MohreWebViewClient {

        ProgressBar mProgressBar;

        public WebViewClient(ProgressBar mProgressBar) {
            this.mProgressBar = mProgressBar;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            mProgressBar.setVisibility(VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {


            RepositoryManager2.getInstance().getRequestArgs();
            // Every link is loaded in this same WebView; returning true stops the system from
            // opening it elsewhere.
            view.loadUrl(url);
            return true;
        }


        @Override
        public void onPageFinished(final WebView view, final String url) {

            super.onPageFinished(view, url);
            mProgressBar.setVisibility(GONE);
        }
    }

    public class DocumentListAdapter extends PagerAdapter {

        List<DocumentPage> dataset;
        private Boolean zoomToggle = false;

        DocumentListAdapter(List<DocumentPage> dataset) {
            this.dataset = dataset;
        }

        @Override
        public int getCount() {
            return dataset.size();
        }

        /**
         * Throws IndexOutOfBoundsException for a position outside the dataset.
         */
        public DocumentPage getCurrentPage(int position) {
            return dataset.get(position);
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without attaching, because the view is added to the container explicitly
            // below.
            View itemView = inflater.inflate(R.layout.document_item, container, false);
            DocumentPage mLicensingAuthority = dataset.get(position);

            ProgressBar progressBar = itemView.findViewById(R.id.progress_bar);
            progressBar.setVisibility(VISIBLE);

            TouchImageView imageView = itemView.findViewById(R.id.document_image);
            PDFView pdfView = itemView.findViewById(R.id.pdfView);

            // Any content type other than the PDF value is treated as an image URL.
            if (mLicensingAuthority.getContent().getType() != Enums.ContentType.PDF.getValue()) {
                pdfView.setVisibility(GONE);
                imageView.setVisibility(VISIBLE);
                // The content string is used as the image URL, with the stored access token sent
                // as a bearer header.
                GlideUrl googleUrl = new GlideUrl(mLicensingAuthority.getContent().getContent(), new LazyHeaders.Builder()
                        .addHeader("Authorization", "Bearer " + accessToken)
                        .build());
                Glide.with(getContext())
                        .load(googleUrl)
                        .asBitmap()
                        .placeholder(R.drawable.placeholder)
                        .listener(new RequestListener<GlideUrl, Bitmap>() {
                            @Override
                            public boolean onException(Exception e, GlideUrl model, Target<Bitmap> target, boolean isFirstResource) {
                                progressBar.setVisibility(GONE);

                                // Returning false lets Glide go on with its default failure
                                // handling on the target.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, GlideUrl model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                progressBar.setVisibility(GONE);
                                // Resets zoom so a page whose view was reused does not keep an
                                // earlier zoom.
                                imageView.setZoom(1.0f);
                                // Each image page rebinds the share click when it finishes
                                // loading. The listener itself picks the current page at tap time,
                                // so load order does not matter.
                                if (shareView != null)
                                    shareView.setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            shareDocument();
                                        }
                                    });
                                // Returning false lets Glide set the bitmap on the image view as
                                // usual.
                                return false;
                            }
                        }).into(imageView);
            } else {
                pdfView.setVisibility(VISIBLE);
                imageView.setVisibility(GONE);
                // Overwrites the shared fields, so the download callbacks update the PDF page that
                // was created last.
                mProgressBar = progressBar;
                mPdfView = pdfView;

                // A millisecond timestamp gives each page creation its own file name in the
                // download folder.
                String fileName = Calendar.getInstance().getTimeInMillis() + ".pdf";
                downloadPdf(mLicensingAuthority.getContent().getContent(), fileName);
                // Replaces any earlier share listener, so the last page to assign one decides what
                // share sends, whichever page is on screen.
                if (shareView != null)
                    shareView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sharePdf(fileName);
                        }
                    });
            }

            // shareDocument finds the on-screen page through this boxed position tag.
            itemView.setTag(position);
            container.addView(itemView);

            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // With the offscreen limit equal to the page count, pages are normally kept rather
            // than removed.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Runs the whole download inside doInBackground, so FileDownloader's callbacks fire on the
     * worker thread.
     */
    private class DownloadFile extends AsyncTask<String, Void, Void> {

        String fileUrl = "";
        String fileName = "";

        @Override
        protected Void doInBackground(String... strings) {
            // we are getting File url from Parameters
            fileUrl = strings[0];
            //we are getting file name from parameters
            fileName = strings[1];
            //constructing the path for external storage
            String PATH = EnvironmentUtils.getExternalStorageDir(getContext());
            //create folder if not exists
            File folder = new File(PATH, "MohrePdf");
            // The result is ignored; if the folder already exists mkdir just returns false.
            folder.mkdir();

            //Create the PDF file
            File pdfFile = new File(folder, fileName);
            try {

                // A failure here is only recorded; the download still runs, and FileOutputStream
                // creates the file itself.
                pdfFile.createNewFile();
            } catch (IOException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
            // This view is the listener, so success and failure land in onSuccess and onFailure.
            FileDownloader.downloadFile(fileUrl, pdfFile, fileName, DocumentListView.this, accessToken);

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

        }
    }
}
