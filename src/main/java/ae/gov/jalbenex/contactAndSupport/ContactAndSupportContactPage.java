/*
 * A dashboard page that shows contact entries from a Bundle, splitting them by contact type id
 * into a vertical list and a two-column grid. loadPage does the split and builds one inner adapter
 * for each list. Both adapters send taps to mListener, which the one-argument constructor sets to
 * rowItemClickListener. That listener dispatches on the type id to the dialer, the browser, an
 * email chooser, the social-link handlers, live chat or the support dialog. The social icons bound
 * through ButterKnife call clicked, which opens grid entries of the chosen type through
 * triggerScreen.
 */
package ae.gov.jalbenex.contactAndSupport;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.BaseActivity;
import ae.gov.jalbenex.base.BottomBarActivity;
import ae.gov.jalbenex.dashboard.BoardPage;
import ae.gov.jalbenex.data.realm.ContactUs;
import ae.gov.jalbenex.util.ActivityUtils;
import ae.gov.jalbenex.util.GrayScaleUtility;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

public class ContactAndSupportContactPage extends BoardPage implements View.OnClickListener {

    /**
     * Bundle key from which loadPage reads a parcelable ArrayList of ContactUs.
     */
    public static final String EXTRA_CONTACT_DATA = "EXTRA_CONTACT_DATA";
    @BindView(R.id.rv_contact_row)
    RecyclerView mRecyclerViewContactRow;
    @BindView(R.id.rv_contact_grid)
    RecyclerView mRecyclerViewContactGrid;
    ContactRowAdapter mAdapterRow;
    ContactGridAdapter mAdapterGrid;
    /**
     * Holds the grid part of the last loadPage split. clicked scans this list, so it must be set
     * by loadPage before any social icon is tapped.
     */
    ArrayList<ContactUs> socialItemsList;

    /**
     * Dispatches a tapped row or grid item by contact type id; ids without a case, such as 9, do
     * nothing here.
     */
    OnContactRowItemClickListener rowItemClickListener = new OnContactRowItemClickListener() {
        @Override
        public void onClick(ContactUs sCard) {
            Log.e("ContactUs", sCard.getValue());
            switch (sCard.getContactTypeId()) {
                case 1: // phone
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    callIntent.setData(Uri.parse("tel:" + sCard.getValue()));
                    // Without the CALL_PHONE grant, only a toast is shown. No permission request
                    // is made here and no call is placed.
                    if (ActivityCompat.checkSelfPermission(ContactAndSupportContactPage.this.getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(getContext(), getContext().getString(R.string.runtime_permissions_call_txt), Toast.LENGTH_LONG).show();
                    } else {
                        // The call is started from the hosting Activity found by ActivityUtils,
                        // not from the view's own context.
                        Activity activity = ActivityUtils.getActivity(ContactAndSupportContactPage.this);
                        activity.startActivity(callIntent);
                    }
                    break;
                case 2: // website
                    String url = sCard.getValue();
                    if (!url.startsWith("http://") && !url.startsWith("https://"))
                        url = "http://" + url;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    getContext().startActivity(intent);
                    break;
                case 3: // email
                    // fromParts places the value as the mailto address. The chooser lets the user
                    // pick which mail app handles it.
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", sCard.getValue(), null));
                    getContext().startActivity(Intent.createChooser(emailIntent, "Send email..."));
                    break;
                case 4: // facebook
                    // The social cases reuse the icon handlers. A grid tap therefore goes through
                    // clicked, which opens every grid entry of that type and not only the tapped
                    // one.
                    onFacebookClick();
                    break;
                case 5: // twitter
                    onTwitterClick();
                    break;
                case 6: // youtube
                    onYoutubeClick();
                    break;
                case 7: // instagram
                    onInstagramClick();
                    break;
                case 10: // whatsapp
                    onWhatsappClick();
                    break;

                case 12: // app support
                    showAppSupportDialog();
                    break;
                case 11: // live chat
                    launchLiveChat();
                    break;
            }
        }
    };

    /**
     * Live chat is started only when the hosting context is a BottomBarActivity. With any other
     * context nothing happens.
     */
    private void launchLiveChat() {


        if (getContext() instanceof BottomBarActivity) {
          ((BottomBarActivity) getContext()).launchLiveChat();
        }


    }

    /**
     * The dialog needs the support fragment manager, so it is shown only when the context is a
     * BaseActivity. Otherwise the tap is ignored.
     */
    private void showAppSupportDialog() {
        if (getContext() instanceof BaseActivity){
            AppSupportDialog.show(((BaseActivity) getContext()).getSupportFragmentManager());
        }
    }


    public ContactAndSupportContactPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * mListener is set before the lists are configured. The adapters created later in loadPage
     * read mListener only when an item is tapped, so that is when it must be non-null.
     */
    public ContactAndSupportContactPage(Context context) {
        super(context);
        mListener = rowItemClickListener;
        configureRvRow();
        configureRvGrid();

    }


    /**
     * The row list scrolls vertically. setHasFixedSize tells the RecyclerView that changes to its
     * items do not change its own size.
     */
    private void configureRvRow() {
        mRecyclerViewContactRow.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerViewContactRow.setLayoutManager(linearLayoutManager);
        mRecyclerViewContactRow.setItemAnimator(new DefaultItemAnimator());


    }

    private void configureRvGrid() {
        mRecyclerViewContactGrid.setHasFixedSize(true);
        // The grid has two columns, so five grid entries fill three rows and the last row has a
        // single cell.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        mRecyclerViewContactGrid.setLayoutManager(gridLayoutManager);
        mRecyclerViewContactGrid.setItemAnimator(new DefaultItemAnimator());
    }


    @Override
    public int getPageTag() {
        return 0;
    }

    @Override
    public String getPageTitle() {
        return getContext().getString(R.string.contact_us);
    }

    @Override
    public int getPageIcon() {
        return 0;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.contact_and_support_contact_us_page;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void loadPage(Bundle dataBundle) {
        // The bundle must carry the list under EXTRA_CONTACT_DATA. Each call builds new adapters
        // for both lists instead of updating the old ones.
        List<ContactUs> contactUsList = dataBundle.getParcelableArrayList(EXTRA_CONTACT_DATA);
        List<ContactUs> contactRowList = new ArrayList<>();
        ArrayList<ContactUs> contactGridList = new ArrayList<>();

        // Phone, web, email, opening time, live chat and app support go to rows, the rest to the grid
        for (int i = 0; i < contactUsList.size(); i++) {
                // For ids [1, 4, 9, 7], rows get [1, 9] and the grid gets [4, 7]. Each part keeps
                // the order of the input.
                if (1 == contactUsList.get(i).getContactTypeId() ||
                        2 == contactUsList.get(i).getContactTypeId() ||
                        3 == contactUsList.get(i).getContactTypeId() ||
                        9 == contactUsList.get(i).getContactTypeId() ||
                        11 == contactUsList.get(i).getContactTypeId() || 12 == contactUsList.get(i).getContactTypeId()
                ) {
                    contactRowList.add(contactUsList.get(i));
                } else {
                    contactGridList.add(contactUsList.get(i));
                }
        }

        // Set Adapter for Phone, Email, Website
        mAdapterRow = new ContactRowAdapter(contactRowList);
        mRecyclerViewContactRow.setAdapter(mAdapterRow);

        // Set Adapter for Social Media

        socialItemsList = contactGridList;

        mAdapterGrid = new ContactGridAdapter(socialItemsList);
        mRecyclerViewContactGrid.setAdapter(mAdapterGrid);
    }

    @OnClick(R.id.instagram_icon)
    public void onInstagramClick() {
        clicked(7);
    }

    @OnClick(R.id.facebook_icon)
    public void onFacebookClick() {
        clicked(4);
    }

    @OnClick(R.id.youtube_icon)
    public void onYoutubeClick() {
        clicked(6);
    }

    @OnClick(R.id.twitter_icon)
    public void onTwitterClick() {
        clicked(5);
    }

    @OnClick(R.id.whatsapp_icon)
    public void onWhatsappClick() {
        clicked(10);
    }


    //On Clicked social
    private void clicked(int contactTypeId) {

        for (ContactUs contactUs : socialItemsList) {
            if (contactUs.getContactTypeId() == contactTypeId) {
                triggerScreen(contactUs.getValue());
            }
        }

    }

    /**
     * Applies the same scheme prefixing as the website case before starting an ACTION_VIEW intent.
     */
    private void triggerScreen(String url) {
        if (!url.startsWith("http://") && !url.startsWith("https://"))
            url = "http://" + url;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        getContext().startActivity(intent);
    }


    @Override
    public void updatePage(Bundle dataBundle) {

    }

    /**
     * Adapter for the row list. It picks a row icon from the type id and shows the entry's name
     * and value. Types 1 and any id without a branch get no image call here, so the icon keeps
     * whatever drawable the view already holds.
     */
    public class ContactRowAdapter extends RecyclerView.Adapter<ContactRowAdapter.RowHolder> {

        private List<ContactUs> contactRowList;

        public ContactRowAdapter(List<ContactUs> contactRowList) {
            this.contactRowList = contactRowList;
        }

        @Override
        public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_and_support_contact_row_item, parent, false);
            // Gray scale is applied once, when the item is inflated. Items created before the flag
            // changes keep their earlier colours.
            if (isGrayScale) {
                RelativeLayout container = itemView.findViewById(R.id.container);
                GrayScaleUtility.setColors(container, parent.getContext());
            }
            return new RowHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RowHolder holder, int position) {
            final ContactUs cData = contactRowList.get(position);
            if (cData.getContactTypeId() == 3) {
                holder.icon.setImageResource(R.drawable.contact_us_email);
            } else if (cData.getContactTypeId() == 2) {
                holder.icon.setImageResource(R.drawable.contact_us_website);
            } else if (cData.getContactTypeId() == 9) {
                holder.icon.setImageResource(R.drawable.contact_us_clock);
            }else if (cData.getContactTypeId() == 12) {
                holder.icon.setImageResource(R.drawable.ic_app_support);
            }else if (cData.getContactTypeId() == 11) {
                holder.icon.setImageResource(R.drawable.ic_support_live_chat);
            }
            holder.name.setText(cData.getName());
            // Values may carry HTML. For example, "&amp;" is shown as "&", and toString drops
            // styling.
            holder.phoneNumber.setText(HtmlCompat.fromHtml(cData.getValue(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString());
            // The listener reads mListener when the tap happens. Only the icon is made clickable,
            // not the whole row.
            View.OnClickListener itemClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onClick(cData);
                }
            };
            holder.icon.setOnClickListener(itemClickListener);

        }


        @Override
        public int getItemCount() {
            return contactRowList.size();
        }

        public class RowHolder extends RecyclerView.ViewHolder {

            public RelativeLayout container;
            public TextView name;
            public TextView phoneNumber;
            public ImageView icon;

            public RowHolder(View view) {
                super(view);
                container = view.findViewById(R.id.container);
                name = view.findViewById(R.id.tv_name);
                phoneNumber = view.findViewById(R.id.tv_phone_number);
                icon = view.findViewById(R.id.iv_call);
            }
        }
    }

    /**
     * Adapter for the grid. Each cell shows the entry's name and an icon from getImageResource,
     * and a tap goes to mListener.
     */
    public class ContactGridAdapter extends RecyclerView.Adapter<ContactGridAdapter.GridHolder> {
        private List<ContactUs> contactGridList;


        public ContactGridAdapter(List<ContactUs> contactGridList) {
            this.contactGridList = contactGridList;
        }


        @Override
        public GridHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.contact_and_support_contact_grid_item, parent, false);
            if (isGrayScale) {
                RelativeLayout container = itemView.findViewById(R.id.container);
                GrayScaleUtility.setColors(container, parent.getContext());
            }
            return new GridHolder(itemView);
        }

        @Override
        public void onBindViewHolder(GridHolder holder, int position) {
            final ContactUs sCard = contactGridList.get(position);

            holder.name.setText(sCard.getName());

            // In gray-scale mode the drawable is turned into a gray bitmap on every bind.
            // Otherwise the resource is set directly.
            if (isGrayScale) {
                Bitmap bitmap = GrayScaleUtility.toGrayscale(getImageResource(sCard.getContactTypeId()), getContext());
                holder.icon.setImageBitmap(bitmap);
            } else {
                holder.icon.setImageResource(getImageResource(sCard.getContactTypeId()));
            }

            View.OnClickListener itemClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onClick(sCard);
                }
            };
            holder.icon.setOnClickListener(itemClickListener);
        }

        @Override
        public int getItemCount() {
            return contactGridList.size();
        }

        public class GridHolder extends RecyclerView.ViewHolder {
            public RelativeLayout container;
            public TextView name;
            public ImageView icon;


            public GridHolder(View view) {
                super(view);
                container = view.findViewById(R.id.container);
                name = view.findViewById(R.id.tv_name);
                icon = view.findViewById(R.id.iv_icon);
            }


        }
    }

    /**
     * Maps a type id to its grid drawable. Any id without a case, such as 10, falls back to the
     * phone drawable.
     */
    private int getImageResource(int typeId) {
        int row;
        switch (typeId) {
            case 3: {
                row = R.drawable.email;
                break;
            }
            case 2: {
                row = R.drawable.website;
                break;
            }
            case 5: {
                row = R.drawable.twitter_2;
                break;
            }
            case 7: {
                row = R.drawable.instagram_2;
                break;
            }
            case 4: {
                row = R.drawable.facebook_2;
                break;
            }
            case 6: {
                row = R.drawable.youtube;
                break;
            }
            default: {
                row = R.drawable.phone;
                break;
            }
        }
        return row;
    }




    /**
     * Only the one-argument constructor assigns this. Both adapters call it when an icon is
     * tapped.
     */
    OnContactRowItemClickListener mListener;

    public interface OnContactRowItemClickListener {
        void onClick(ContactUs sCard);
    }
}
