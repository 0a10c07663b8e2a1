/*
 * Holds typed references to the views of the contact_and_support_contact_us_page layout, whose
 * views are inflated directly into a parent the caller must supply. inflate attaches the layout's
 * children to parent and binds parent itself, so getRoot returns that parent. bind checks seven
 * required children in a fixed order and throws a NullPointerException naming the first one it
 * cannot find.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContactAndSupportContactUsPageBinding implements ViewBinding {
  /**
   * Whatever view was passed to bind; kept as a plain View, so no cast can fail.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView facebookIcon;

  @NonNull
  public final ImageView instagramIcon;

  @NonNull
  public final RecyclerView rvContactGrid;

  @NonNull
  public final RecyclerView rvContactRow;

  @NonNull
  public final ImageView twitterIcon;

  @NonNull
  public final ImageView whatsappIcon;

  @NonNull
  public final ImageView youtubeIcon;

  private ContactAndSupportContactUsPageBinding(@NonNull View rootView,
      @NonNull ImageView facebookIcon, @NonNull ImageView instagramIcon,
      @NonNull RecyclerView rvContactGrid, @NonNull RecyclerView rvContactRow,
      @NonNull ImageView twitterIcon, @NonNull ImageView whatsappIcon,
      @NonNull ImageView youtubeIcon) {
    this.rootView = rootView;
    this.facebookIcon = facebookIcon;
    this.instagramIcon = instagramIcon;
    this.rvContactGrid = rvContactGrid;
    this.rvContactRow = rvContactRow;
    this.twitterIcon = twitterIcon;
    this.whatsappIcon = whatsappIcon;
    this.youtubeIcon = youtubeIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactAndSupportContactUsPageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit null check because the views need a container: without parent there is nothing to
    // attach them to or to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this inflate overload attaches the views to it, which is why bind
    // gets parent rather than a new root.
    inflater.inflate(R.layout.contact_and_support_contact_us_page, parent);
    return bind(parent);
  }

  @NonNull
  public static ContactAndSupportContactUsPageBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks to the error path with id naming that view. For example,
    // if only twitter_icon is missing, the two icons and two lists before it are found and the
    // error names twitter_icon.
    missingId: {
      id = R.id.facebook_icon;
      ImageView facebookIcon = ViewBindings.findChildViewById(rootView, id);
      if (facebookIcon == null) {
        break missingId;
      }

      id = R.id.instagram_icon;
      ImageView instagramIcon = ViewBindings.findChildViewById(rootView, id);
      if (instagramIcon == null) {
        break missingId;
      }

      id = R.id.rv_contact_grid;
      RecyclerView rvContactGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvContactGrid == null) {
        break missingId;
      }

      id = R.id.rv_contact_row;
      RecyclerView rvContactRow = ViewBindings.findChildViewById(rootView, id);
      if (rvContactRow == null) {
        break missingId;
      }

      id = R.id.twitter_icon;
      ImageView twitterIcon = ViewBindings.findChildViewById(rootView, id);
      if (twitterIcon == null) {
        break missingId;
      }

      id = R.id.whatsapp_icon;
      ImageView whatsappIcon = ViewBindings.findChildViewById(rootView, id);
      if (whatsappIcon == null) {
        break missingId;
      }

      id = R.id.youtube_icon;
      ImageView youtubeIcon = ViewBindings.findChildViewById(rootView, id);
      if (youtubeIcon == null) {
        break missingId;
      }

      return new ContactAndSupportContactUsPageBinding(rootView, facebookIcon, instagramIcon,
          rvContactGrid, rvContactRow, twitterIcon, whatsappIcon, youtubeIcon);
    }
    // Resolves the numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
