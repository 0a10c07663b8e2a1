/*
 * AR screen that builds a Sceneform card for one service centre and anchors it at the first
 * detected plane the user taps. onCreate fills the title and the card from the ServiceCenter
 * extra, starts building the renderable asynchronously, and installs a tap listener on the
 * ArFragment. The listener does nothing until the renderable is ready; it then places the card
 * once and removes itself.
 */
package ae.gov.jalbenex.augmentedReality;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.ActivityEdgeToEdgeHelper;
import ae.gov.jalbenex.data.realm.ServiceCenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ar.sceneform.AnchorNode;
import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.ViewRenderable;
import com.google.ar.sceneform.ux.ArFragment;

import java.util.Locale;

/**
 * Places a card with the service centre passed in EXTRA_SERVICE_CENTRE (name, address, rating
 * and waiting time) on the first plane the user taps.
 */
public class AugmentedRealityActivity extends AppCompatActivity {

    public static final String EXTRA_SERVICE_CENTRE = "EXTRA_SERVICE_CENTRE";
    private ViewRenderable mCardRenderable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, as the helper requires; the padding itself is applied
        // after onCreate has set the content view.
        ActivityEdgeToEdgeHelper.setupEdgeToEdgeDisplay(this, getWindow());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_augmented_reality);
        ServiceCenter serviceCenter = getIntent().getParcelableExtra(EXTRA_SERVICE_CENTRE);
        ((TextView) findViewById(R.id.chart_title)).setText(serviceCenter.getName());
        findViewById(R.id.close_view).setOnClickListener(v -> finish());

        // Inflated without a parent because Sceneform hosts it, not a view hierarchy; the rating
        // is formatted with Locale.ENGLISH and one decimal, so 3.75 shows as 3.8 with a dot
        // whatever the app locale is.
        View card = LayoutInflater.from(this).inflate(R.layout.augmented_reality_card, null);
        ((TextView) card.findViewById(R.id.center_name)).setText(serviceCenter.getName());
        ((TextView) card.findViewById(R.id.center_address)).setText(serviceCenter.getAddress());
        ((TextView) card.findViewById(R.id.rating_circle_tv)).setText(String.format(Locale.ENGLISH, "%.1f", serviceCenter.getRating()));
        ((TextView) card.findViewById(R.id.tv_avg_time)).setText(serviceCenter.getAverageWaitingTime());
        // The build finishes later, and until then mCardRenderable stays null. A failed build
        // shows its message in a toast, and the card never appears.
        ViewRenderable.builder().setView(this, card).build()
                .thenAccept(renderable -> mCardRenderable = renderable)
                .exceptionally(throwable -> {
                    Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_LONG).show();
                    return null;
                });

        ArFragment arFragment = (ArFragment) getSupportFragmentManager().findFragmentById(R.id.ux_fragment);
        arFragment.setOnTapArPlaneListener((hitResult, plane, motionEvent) -> {
            // A tap before the renderable is ready is ignored but keeps the listener installed, so
            // a later tap can still place the card.
            if (mCardRenderable == null)
                return;
            // The card is placed once, on the first tapped plane.
            arFragment.setOnTapArPlaneListener(null);
            // The anchor holds the card at the hit point while tracking refines; the child node
            // sits 0.1 m above the anchor in local space, so the card floats over the plane.
            AnchorNode anchorNode = new AnchorNode(hitResult.createAnchor());
            anchorNode.setParent(arFragment.getArSceneView().getScene());
            Node cardNode = new Node();
            cardNode.setParent(anchorNode);
            cardNode.setLocalPosition(new Vector3(0f, 0.1f, 0f));
            cardNode.setRenderable(mCardRenderable);
        });
    }
}
