/*
 * Wires the voice command dialog's views into the fragment's fields when the fragment binds its
 * inflated layout, and nulls them again on unbind. The constructor looks each view up by id and
 * type, so binding fails at once if the layout lacks one of these ids or holds a different view
 * type under it. The instance keeps the fragment only until unbind, which may run just once.
 */
package ae.gov.jalbenex.voice;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VoiceCommandDialogFragment_ViewBinding implements Unbinder {
  private VoiceCommandDialogFragment target;

  public VoiceCommandDialogFragment_ViewBinding(VoiceCommandDialogFragment target, View source) {
    this.target = target;

    // The quoted field name is what the error message reports when a view cannot be found or cast.
    target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mLayoutRoot'", RelativeLayout.class);
    target.mTvSpeakNow = Utils.findRequiredViewAsType(source, R.id.tv_speak_now, "field 'mTvSpeakNow'", TextView.class);
    target.mSuggestedRv = Utils.findRequiredViewAsType(source, R.id.suggested_rv, "field 'mSuggestedRv'", RecyclerView.class);
    target.mTvSearchresult = Utils.findRequiredViewAsType(source, R.id.tv_search_result, "field 'mTvSearchresult'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mVoiceLayout = Utils.findRequiredViewAsType(source, R.id.voice_layout, "field 'mVoiceLayout'", RelativeLayout.class);
    target.mSuggestedLayout = Utils.findRequiredViewAsType(source, R.id.suggested_layout, "field 'mSuggestedLayout'", RelativeLayout.class);
    target.mLayoutIcon = Utils.findRequiredViewAsType(source, R.id.layout_icon, "field 'mLayoutIcon'", RelativeLayout.class);
    target.mVoiceBarLayout = Utils.findRequiredViewAsType(source, R.id.layout_voice_bar, "field 'mVoiceBarLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VoiceCommandDialogFragment target = this.target;
    // Because target is cleared first, a second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the destroyed view hierarchy go; the fragment must not touch these
    // views after unbind.
    target.mLayoutRoot = null;
    target.mTvSpeakNow = null;
    target.mSuggestedRv = null;
    target.mTvSearchresult = null;
    target.mProgressBar = null;
    target.mVoiceLayout = null;
    target.mSuggestedLayout = null;
    target.mLayoutIcon = null;
    target.mVoiceBarLayout = null;
  }
}
