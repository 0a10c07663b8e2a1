/*
 * Fills one service tile in a RecyclerView list with the localized name, icon, tint, click
 * handlers and a five-star rating row. The holder is built once per view, and bind runs for each
 * service shown in it; bind ends by redrawing the stars through ratingStar. getResId is a separate
 * helper that reads an int constant by field name through reflection.
 */
package ae.gov.jalbenex.services;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.realm.Service;
import ae.gov.jalbenex.infrastructure.LanguageManager;
import ae.gov.jalbenex.infrastructure.SettingsManager;
import ae.gov.jalbenex.util.Strings;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.reflect.Field;

public class ServiceItemViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.tv_services)
  TextView mServiceName;

  @BindView(R.id.dummy_text)
  public TextView mDummyTextTv;

  @BindView(R.id.icon_service)
  ImageView mServiceIcon;

  @BindView(R.id.service_item)
  RelativeLayout mContainer;


  private boolean isGrayScale = false;

  public ServiceItemViewHolder(View view) {
    super(view);
    ButterKnife.bind(this, view);

    isGrayScale = SettingsManager.getInstance().isAppGrayscaled();
  }

  public void bind(Service service, View.OnClickListener clickListener,
      View.OnLongClickListener longClickListener, View.OnTouchListener touchListener,  String testxt) {


    // The extra text goes into a view that is then made invisible.
    mDummyTextTv.setText(testxt);
    mDummyTextTv.setVisibility(View.INVISIBLE);

    if (LanguageManager.getInstance().isRtlLanguage()) {
      mServiceName.setText(service.getNameAr());
    } else {
      mServiceName.setText(service.getNameEn());
    }

    String imageUrl = service.getImageUrl();
    // Items without an image address fall back to a bundled drawable, and the tint below is
    // applied in both cases.
    if(!Strings.INSTANCE.isNullOrEmpty(imageUrl)){
      Glide.with(mServiceIcon.getContext()).load(imageUrl).into(mServiceIcon);
    }else {
      mServiceIcon.setImageResource(R.drawable.renew_electronic_work_permit);
    }

    mServiceIcon.setColorFilter(mServiceIcon.getContext().getResources().getColor(R.color.colorServices), PorterDuff.Mode.SRC_ATOP);


    // The listeners go on the whole tile container, so a tap anywhere on the row reaches them.
    mContainer.setOnClickListener(clickListener);
    mContainer.setOnLongClickListener(longClickListener);

    ratingStar(service.getRating());
  }

  /**
   * Star views are looked up by building the id names ic_star_1 to ic_star_5 at runtime, so the
   * layout must contain all five ids.
   */
  private void ratingStar(int rating) {
    //reset stars
    int id;
    ImageView img;
    // All five stars first get the start background, so a reused row shows none of its previous
    // service's stars.
    for (int i = 1; i <= 5; i++) {
      id = mContainer.getContext().getResources().getIdentifier("ic_star_" + i, "id", mContainer.getContext().getPackageName());
      img = mContainer.findViewById(id);
      img.setBackground(img.getContext().getResources().getDrawable(R.drawable.start));
      img.setVisibility(View.VISIBLE);
    }

    //set stars data
    int id2;
    ImageView img2;
    // The first rating stars then switch to the star background. With rating 3, stars 1 to 3 get
    // star and stars 4 and 5 keep start; a rating of 0 or less leaves all five reset.
    for (int i = 1; i <= rating; i++) {
      id2 = mContainer.getContext().getResources().getIdentifier("ic_star_" + i, "id", mContainer.getContext().getPackageName());
      img2 = mContainer.findViewById(id2);
      img2.setBackground(img2.getContext().getResources().getDrawable(R.drawable.star));
      img2.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Reads a static int field named variableName from class c. Any failure, including a missing
   * field, is reported to Crashlytics and returns -1.
   */
  public static int getResId(String variableName, Class<?> c) {
    try {
      Field idField = c.getDeclaredField(variableName);
      return idField.getInt(idField);
    } catch (Exception e) {
      FirebaseCrashlytics.getInstance().recordException(e);
      e.printStackTrace();
      return -1;
    }
  }
}
