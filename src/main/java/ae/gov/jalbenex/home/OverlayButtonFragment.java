/*
 * Shows an overlay menu as a vertical list of tappable rows and passes taps to the host activity.
 * onAttach stores the host as the OnInteractionOverlayMenuItems listener. onCreateView binds the
 * views and fills the RecyclerView from createOverlayMenuItemList. A tap on a row looks up its
 * OverlayMenItems by layout position and passes it to onOverlayMenuItemTapped, while a tap on the
 * surrounding main view calls onCloseView. The integer constants are the item ids that bindData
 * and the host compare against.
 */
package ae.gov.jalbenex.home;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.infrastructure.LanguageManager;
import ae.gov.jalbenex.infrastructure.LocaleUtils;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

public class OverlayButtonFragment extends Fragment {
    @BindView(R.id.menu_item_recycler)
    RecyclerView overlayMenuItemRecyclerView;

    /**
     * Set in onAttach. Both tap handlers below call through it, so they rely on the fragment
     * having been attached first.
     */
    OnInteractionOverlayMenuItems onInteractionOverlayMenuItems;
    /**
     * Ids stored in OverlayMenItems. createOverlayMenuItemList builds rows with CHAT_BOT,
     * LIVE_CHAT, FEEDBACK and CALL_US, and bindData also checks for WHATS_NEW.
     */
    public static final int WHATS_NEW = 0;
    public static final int CHAT_BOT = 1;
    public static final int LIVE_CHAT = 2;
    public static final int FEEDBACK = 3;
    public static final int CALL_US = 4;
    public static final int MEDIA = 5;
    public OverlayButtonFragment() {
        // Required empty public constructor
    }

    public static OverlayButtonFragment newInstance() {
        return new OverlayButtonFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_overlay_button, container, false);
        // Binding must happen before initializeViews, which reads overlayMenuItemRecyclerView.
        ButterKnife.bind(this, view);
        initializeViews();
        return view;

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws a RuntimeException when the host does not implement the callback interface, so a
        // wrongly hosted fragment fails at attach time rather than on the first tap.
        if ((context instanceof OnInteractionOverlayMenuItems)) {
            onInteractionOverlayMenuItems = (OnInteractionOverlayMenuItems) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnInteractionOverlayMenuItems");
        }
    }

    private void initializeViews() {
        // Uses a vertical, non-reversed layout. The item list is built once per view creation, so
        // a change to the chat bot setting only shows after the view is recreated.
        overlayMenuItemRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        overlayMenuItemRecyclerView.setAdapter(new OverlayMenuAdapter(createOverlayMenuItemList()));

    }

    @OnClick(R.id.main_view)
    public void onMainViewTapped() {
        onInteractionOverlayMenuItems.onCloseView();
    }

    /**
     * Adapter over a fixed list in which list index n is row n on screen; onClick relies on this
     * when it maps getLayoutPosition back to an item.
     */
    public class OverlayMenuAdapter extends RecyclerView.Adapter {
        ArrayList<OverlayMenItems> overlayMenItems;

        OverlayMenuAdapter(ArrayList<OverlayMenItems> overlayMenItems) {
            this.overlayMenItems = overlayMenItems;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.overlay_menu_item, parent, false);
            return new OverlayMenItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((OverlayMenItemViewHolder) holder).bindData(this.overlayMenItems.get(position));
        }

        @Override
        public int getItemCount() {
            return this.overlayMenItems.size();
        }

        public class OverlayMenItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            @BindView(R.id.overlay_item_text)
            TextView overlayText;
            @BindView(R.id.overlay_item_image)
            ImageView overlayImage;
            @BindView(R.id.new_image)
            ImageView new_image;

            OverlayMenItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                itemView.setOnClickListener(this);
            }

            /**
             * Example: an item with id LIVE_CHAT makes the new_image badge visible, and when the
             * current language is "ar" the badge gets the ic_new_jadeed drawable. A WHATS_NEW item
             * gets bold text in colorBlueLight.
             */
            void bindData(OverlayMenItems _object) {
                if (_object.getId() == WHATS_NEW) {
                    overlayText.setTextColor(getResources().getColor(R.color.colorBlueLight));
                    overlayText.setTypeface(null, Typeface.BOLD);
                }

                if (_object.getId() == LIVE_CHAT) {
                    new_image.setVisibility(View.VISIBLE);
                }

                if (LanguageManager.getInstance().getCurrentLanguage().equals("ar")) {
                    new_image.setImageResource(R.drawable.ic_new_jadeed);
                }

                overlayText.setText(_object.getMenuItemName());
                overlayImage.setImageResource(_object.getMenItemImage());
            }

            @Override
            public void onClick(View view) {
                // getLayoutPosition gives the row's position as currently laid out, and that index
                // is used directly on the adapter's list.
                OverlayMenItems _object = overlayMenItems.get(getLayoutPosition());
                onInteractionOverlayMenuItems.onOverlayMenuItemTapped(_object);
            }
        }
    }

    private ArrayList<OverlayMenItems> createOverlayMenuItemList() {
        ArrayList<OverlayMenItems> overlayMenItems = new ArrayList<>();
        // The chat bot row comes first and is added only when LocaleUtils reports it enabled, so
        // the list has three or four rows. For example, with it disabled, LIVE_CHAT is at position
        // 0.
        if (LocaleUtils.getIsEnableChatBot(getActivity()))
            overlayMenItems.add(new OverlayMenItems(CHAT_BOT, R.drawable.ic_chatbot, getString(R.string.chatbot)));
        overlayMenItems.add(new OverlayMenItems(LIVE_CHAT, R.drawable.ic_livechat, getString(R.string.live_chat)));
        overlayMenItems.add(new OverlayMenItems(FEEDBACK, R.drawable.ic_feedback, getString(R.string.feedback)));
        overlayMenItems.add(new OverlayMenItems(CALL_US, R.drawable.ic_call, getString(R.string.call_us)));
        return overlayMenItems;
    }
    /**
     * Contract the host activity must implement. onOverlayMenuItemTapped receives the tapped item,
     * and onCloseView is fired by taps on main_view.
     */
    public interface OnInteractionOverlayMenuItems {
        void onOverlayMenuItemTapped(OverlayMenItems _object);
        void onCloseView();
    }
}
