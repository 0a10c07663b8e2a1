/*
 * Shows a dialog for one ServiceCenter passed in the arguments bundle, with its name and address
 * and close, call, directions and share actions. newInstance stores the bundle; onCreateDialog
 * reads the center, inflates the layout, binds the views and fills them; onClick then works from
 * the stored center. Calling needs CALL_PHONE to be granted already, directions open a maps URL in
 * the Google Maps app, and sharing sends that same URL as plain text.
 */
package ae.gov.jalbenex.map;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.realm.ServiceCenter;
import ae.gov.jalbenex.util.Strings;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.snackbar.Snackbar;

public class LocationMapDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Key under which callers must put the ServiceCenter parcelable; onCreateDialog reads it back
     * from the arguments.
     */
    public static final String EXTRA_LOCATION_OBJECT = "EXTRA_LOCATION_OBJECT";

    private ImageView mClose;
    private TextView mName;
    private TextView mAddress;
    private TextView mCall;
    private TextView mDirection;
    private TextView mShare;

    /**
     * Replaced in setValues by the center from the arguments; onClick reads this field.
     */
    private ServiceCenter serviceCenter = new ServiceCenter();

    public static LocationMapDialog newInstance(Bundle bundle) {
        LocationMapDialog dialogLocationMap = new LocationMapDialog();
        dialogLocationMap.setArguments(bundle);
        return dialogLocationMap;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        ServiceCenter serviceCenter = bundle.getParcelable(EXTRA_LOCATION_OBJECT);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater dialogLayoutInflater = getActivity().getLayoutInflater();
        View dialogView = dialogLayoutInflater.inflate(R.layout.location_map_dialog, null);
        builder.setView(dialogView);

        initializeDialogViews(dialogView);
        setValues(serviceCenter);

        return builder.create();
    }

    private void setValues(ServiceCenter serviceCenter) {
        this.serviceCenter = serviceCenter;
        mName.setText(serviceCenter.getName());
        mAddress.setText(serviceCenter.getContact().getAddress());
    }

    private void initializeDialogViews(View dialogView) {
        mClose = (ImageView) dialogView.findViewById(R.id.close);
        mName = dialogView.findViewById(R.id.name_tv);
        mAddress = dialogView.findViewById(R.id.address_tv);
        mCall = dialogView.findViewById(R.id.call_tv);
        mDirection = dialogView.findViewById(R.id.direction_tv);
        mShare = dialogView.findViewById(R.id.share_tv);

        mClose.setOnClickListener(this);
        mCall.setOnClickListener(this);
        mDirection.setOnClickListener(this);
        mShare.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Every branch except close reads the center stored by setValues.
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.call_tv:
                // For a missing or empty number, a snackbar is anchored on the address view and
                // the method returns before any intent is built.
                if (Strings.INSTANCE.isNullOrEmpty(serviceCenter.getContact().getTelephone())) {
                    Snackbar.make(mAddress, "No telephone number found", Snackbar.LENGTH_LONG).show();
                    return;
                }

                Intent callInten = new Intent(Intent.ACTION_CALL);
                callInten.setData(Uri.parse("tel:" + serviceCenter.getContact().getTelephone()));
                // The permission is only checked, not requested; without it a toast is shown and
                // no call starts.
                if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getContext(), getContext().getString(R.string.runtime_permissions_call_txt), Toast.LENGTH_LONG).show();
                } else {

                    getContext().startActivity(callInten);
                }
                break;

            case R.id.direction_tv:
                String url = "http://maps.google.com/maps?q=loc:"
                        + serviceCenter.getLocation().getLatitude() + ","
                        + serviceCenter.getLocation().getLongitude()
                        + " (" + serviceCenter.getName() + ")";
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // Setting the package makes only the Google Maps app handle the intent.
                mapIntent.setPackage("com.google.android.apps.maps");
                startActivity(mapIntent);
                break;

            case R.id.share_tv:
                // The body is the name line, the address line and a blank line, followed by the
                // same location URL as the directions action and a final newline.
                String shareBody = getString(R.string.prompt_name) + ": " + serviceCenter.getName() + "\n" +
                        getString(R.string.establishment_address_lbl) + ": " + serviceCenter.getContact().getAddress() + "\n\n";

                shareBody += "http://maps.google.com/maps?q=loc:"
                        + serviceCenter.getLocation().getLatitude() + ","
                        + serviceCenter.getLocation().getLongitude()
                        + " (" + serviceCenter.getName() + ")" + "\n";
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                // The chooser lets the user pick the target app, titled with the share string.
                startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.share)));
                break;
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The dialog requires an activity host; fails with ClassCastException otherwise
        Activity activity = (Activity) context;
    }
}
