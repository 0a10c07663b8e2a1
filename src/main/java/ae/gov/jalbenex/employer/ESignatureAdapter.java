/*
 * Lists the employer's e-signature cards. Each card is a front view (shared photo, Emirates ID)
 * and a back view (email, phone) in one item layout. Every bind resets the card to its front. The
 * host flips a card by passing its holder to click(), which swaps the two visibilities without
 * touching the data.
 */
package ae.gov.jalbenex.employer;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.realm.EmployerSignatureCard;
import ae.gov.jalbenex.data.realm.Photo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * E-signature cards of the employer. Each card shows its front (photo, Emirates ID) and flips to
 * its back (contacts) through click().
 */
public class ESignatureAdapter extends RecyclerView.Adapter<ESignatureAdapter.CardViewHolder> {

    private final List<EmployerSignatureCard> cards;
    private final FragmentActivity activity;
    /**
     * One photo is loaded into every card; the cards themselves carry no image.
     */
    private final Photo photo;

    public ESignatureAdapter(List<EmployerSignatureCard> cards, FragmentActivity activity, Photo photo) {
        this.cards = cards;
        this.activity = activity;
        this.photo = photo;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.e_signature_card_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        EmployerSignatureCard card = cards.get(position);
        holder.eidTv.setText(card.getEmiratesIdNo());
        holder.emailTv.setText(card.getEmail());
        holder.phoneTv.setText(card.getPhoneNumber());
        // Holders are recycled. Resetting to the front here keeps a card flipped in one row from
        // appearing flipped when its holder shows another card.
        holder.front.setVisibility(View.VISIBLE);
        holder.back.setVisibility(View.GONE);
        // With a null photo, nothing is loaded into photoIv.
        if (photo != null) {
            Glide.with(activity).load(photo.getImageUrl()).into(holder.photoIv);
        }
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    /**
     * Flips the given card between its front and back.
     */
    public void click(RecyclerView.ViewHolder viewHolder) {
        // Holders of any other adapter are ignored, so the caller may pass any RecyclerView
        // holder.
        if (viewHolder instanceof CardViewHolder) {
            CardViewHolder holder = (CardViewHolder) viewHolder;
            // Visibility of the front decides the flip. If the front is VISIBLE it becomes GONE
            // and the back becomes VISIBLE; in any other state the front is shown and the back
            // hidden.
            boolean showingFront = holder.front.getVisibility() == View.VISIBLE;
            holder.front.setVisibility(showingFront ? View.GONE : View.VISIBLE);
            holder.back.setVisibility(showingFront ? View.VISIBLE : View.GONE);
        }
    }

    static class CardViewHolder extends RecyclerView.ViewHolder {
        final View front, back;
        final ImageView photoIv;
        final TextView eidTv, emailTv, phoneTv;

        CardViewHolder(View itemView) {
            super(itemView);
            front = itemView.findViewById(R.id.e_sign_front_ll);
            back = itemView.findViewById(R.id.e_sign_back_ll);
            photoIv = itemView.findViewById(R.id.e_sign_photo_iv);
            eidTv = itemView.findViewById(R.id.e_sign_eid_tv);
            emailTv = itemView.findViewById(R.id.e_sign_email_tv);
            phoneTv = itemView.findViewById(R.id.e_sign_phone_tv);
        }
    }
}
