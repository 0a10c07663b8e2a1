/*
 * Wraps the new_wps_establishment_notes_dialog layout, whose root is a CardView, and exposes that
 * card and the WebView inside it. inflate creates the layout, optionally adds it to a parent, and
 * hands the result to bind. bind fails with a NullPointerException naming the id if the WebView is
 * absent.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewWpsEstablishmentNotesDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView establishmentItem;

  @NonNull
  public final WebView notesWv;

  private NewWpsEstablishmentNotesDialogBinding(@NonNull CardView rootView,
      @NonNull CardView establishmentItem, @NonNull WebView notesWv) {
    this.rootView = rootView;
    this.establishmentItem = establishmentItem;
    this.notesWv = notesWv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewWpsEstablishmentNotesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewWpsEstablishmentNotesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attaching is done separately below;
    // attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.new_wps_establishment_notes_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewWpsEstablishmentNotesDialogBinding bind(@NonNull View rootView) {
    // The root is cast rather than looked up, so one CardView fills both rootView and
    // establishmentItem, and a root of another class throws ClassCastException.
    CardView establishmentItem = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.notesWv;
      WebView notesWv = ViewBindings.findChildViewById(rootView, id);
      if (notesWv == null) {
        break missingId;
      }

      return new NewWpsEstablishmentNotesDialogBinding((CardView) rootView, establishmentItem,
          notesWv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
