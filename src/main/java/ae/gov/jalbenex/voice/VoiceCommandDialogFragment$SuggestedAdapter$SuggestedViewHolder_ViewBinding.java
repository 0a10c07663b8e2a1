/*
 * Binds the title text view of a suggestion row holder by id when it is created and clears it on
 * unbind. findRequiredViewAsType fails if the id is missing or holds another view type, and a
 * second unbind throws IllegalStateException.
 */
package ae.gov.jalbenex.voice;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VoiceCommandDialogFragment$SuggestedAdapter$SuggestedViewHolder_ViewBinding implements Unbinder {
  private VoiceCommandDialogFragment.SuggestedAdapter.SuggestedViewHolder target;

  public VoiceCommandDialogFragment$SuggestedAdapter$SuggestedViewHolder_ViewBinding(VoiceCommandDialogFragment.SuggestedAdapter.SuggestedViewHolder target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    VoiceCommandDialogFragment.SuggestedAdapter.SuggestedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
  }
}
