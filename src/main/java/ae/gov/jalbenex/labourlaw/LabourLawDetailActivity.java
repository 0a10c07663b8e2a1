/*
 * Shows one subtitle's articles: the toolbar title comes from the GROUP_TITLE extra and the
 * content from the LabourLaw parcelable under CHILD_OBJECT.
 */
package ae.gov.jalbenex.labourlaw;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.ToolbarActivity;
import ae.gov.jalbenex.data.realm.LabourLaw;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The articles of one labour law subtitle.
 */
public class LabourLawDetailActivity extends ToolbarActivity {

    public static final String GROUP_TITLE = "GROUP_TITLE";
    public static final String CHILD_OBJECT = "CHILD_OBJECT";

    @Override
    protected int getLayoutResourceId() {
        return R.layout.labour_law_detail_act;
    }

    @Override
    protected String getToolbarTitle() {
        return getIntent().getStringExtra(GROUP_TITLE);
    }

    @Override
    protected boolean isAuthActivity() {
        return false;
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent) {
        // Both start-up paths read from the intent, so a restored screen is rebuilt from its
        // extras.
        populateArticles(intent.getParcelableExtra(CHILD_OBJECT));
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent, Bundle savedInstanceState) {
        populateArticles(intent.getParcelableExtra(CHILD_OBJECT));
    }

    /**
     * Needs a non-null LabourLaw; its caption becomes the subtitle.
     */
    private void populateArticles(LabourLaw subTitle) {
        ((TextView) findViewById(R.id.subtitle_tv)).setText(subTitle.getCaption());
        LinearLayout articlesLl = findViewById(R.id.articles_ll);
        // One row per article: the article's caption is the title and the caption of its nested
        // law article is the body text.
        for (LabourLaw article : subTitle.getLawArticles()) {
            View row = getLayoutInflater().inflate(R.layout.labour_law_article_item, articlesLl, false);
            ((TextView) row.findViewById(R.id.article_title_tv)).setText(article.getCaption());
            ((TextView) row.findViewById(R.id.article_text_tv)).setText(article.getLawArticle().getCaption());
            articlesLl.addView(row);
        }
    }
}
