/*
 * Draws a bar chart in augmented reality from BIModel entries passed through intent extras.
 * onCreate reads the extras, sizes the bar array and starts asynchronous building of one colored
 * cube plus a label and a value renderable per entry. It then registers a plane-tap listener. The
 * first tap after every renderable exists anchors the chart at the hit point, lays the bars along
 * the local x axis and removes the listener so the chart is placed once. Bar heights and
 * value-label heights come from normalizeBetweenRange over min() and max().
 */
package ae.gov.jalbenex.arCoreCharts;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.ActivityEdgeToEdgeHelper;
import ae.gov.jalbenex.data.realm.BIModel;
import ae.gov.jalbenex.util.Helpers;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.ar.core.Anchor;
import com.google.ar.sceneform.AnchorNode;
import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Material;
import com.google.ar.sceneform.rendering.MaterialFactory;
import com.google.ar.sceneform.rendering.ModelRenderable;
import com.google.ar.sceneform.rendering.ShapeFactory;
import com.google.ar.sceneform.rendering.ViewRenderable;
import com.google.ar.sceneform.ux.ArFragment;
import com.google.ar.sceneform.ux.ScaleController;
import com.google.ar.sceneform.ux.TransformableNode;

import java.util.ArrayList;
import java.util.List;

public class ArCoreChartsActivity extends AppCompatActivity {

    /**
     * Callers must supply a Serializable List<BIModel> under this key and a String title under the
     * next one.
     */
    public static final String EXTRAS_CHARTS_DATA = "charts.data";
    public static final String EXTRAS_CHART_TITLE = "charts.title";

    @BindView(R.id.close_view)
    ImageView imageCloseView;
    @BindView(R.id.chart_title)
    TextView chartTitleTv;
    private ArFragment arFragment;
    List<BIModel> chartData;
    ModelRenderable[] renderablesBarsList;
    /**
     * Renderables are appended in the order their asynchronous builds finish, not in chartData
     * order. This is harmless because the tap handler sets text and color on whichever renderable
     * sits at index i.
     */
    ArrayList<ViewRenderable> textViewRenderable, valueTextViewRenderable;
    String chartTitle;
    /**
     * Static write index into renderablesBarsList, shared by every instance; drawBarsAndTexts
     * resets it to 0 before filling.
     */
    static int finalI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityEdgeToEdgeHelper.setupEdgeToEdgeDisplay(this, getWindow());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ar_core_charts);
        ButterKnife.bind(this);
        arFragment = (ArFragment) getSupportFragmentManager().findFragmentById(R.id.ux_fragment);
        // Has to precede the array allocation, which calls chartData.size(); a missing extra
        // leaves chartData null and that call throws.
        extractingIntents();
        renderablesBarsList = new ModelRenderable[chartData.size()];
        textViewRenderable = new ArrayList<>();
        valueTextViewRenderable = new ArrayList<>();

        chartTitleTv.setText(chartTitle);

        drawBarsAndTexts();
        initiateArListener();
    }

    private void initiateArListener(){
        arFragment.setOnTapArPlaneListener((hitResult, plane, motionEvent) -> {
            // Each cube is stored before its two text builds are started. So once both text lists
            // reach chartData.size(), every bar slot is filled too. If the material failed, the
            // lists stay empty and every tap is ignored.
            if(renderablesBarsList==null || textViewRenderable.size() < chartData.size()
                    || valueTextViewRenderable.size() < chartData.size())
                return;

            // Unregistering here stops later taps from placing a second chart.
            arFragment.setOnTapArPlaneListener(null);
            Anchor anchor = hitResult.createAnchor();
            AnchorNode anchorNode = new AnchorNode(anchor);
            anchorNode.setParent(arFragment.getArSceneView().getScene());
            float currentXValue = 0f;
            for (int i = 0; i < chartData.size(); i++) {
                TransformableNode barNode = new TransformableNode(arFragment.getTransformationSystem());
                barNode.setParent(anchorNode);
                ScaleController scaleController = barNode.getScaleController();
                scaleController.setEnabled(false);
                scaleController.setMinScale(0.1f);
                scaleController.setMaxScale(0.12f);
                // Bars sit at x = 0, 0.07, 0.14 … because currentXValue grows by 0.07 per entry.
                barNode.setLocalPosition(new Vector3(currentXValue, 0f, 0f));
                barNode.setRenderable(renderablesBarsList[i]);

                Node textViewNode = new Node();
                textViewNode.setParent(anchorNode);
                // The label sits 0.03 left of its bar and 0.13 forward in z. The −90° turn about x
                // lays it flat on the plane, and the child node adds a further −90° turn about z.
                textViewNode.setLocalPosition(new Vector3(currentXValue - 0.03f, 0f, 0.13f));
                Quaternion rotation = new Quaternion(new Vector3(1, 0, 0).normalized(), -90f);
                textViewNode.setLocalRotation(rotation);

                Node childTextViewNode = new Node();
                childTextViewNode.setParent(textViewNode);
                Quaternion textViewNodeChildRotation = new Quaternion(new Vector3(0, 0, 1).normalized(), -90f);
                childTextViewNode.setLocalRotation(textViewNodeChildRotation);
                // The tap is ignored above until every label renderable has finished building.
                childTextViewNode.setRenderable(textViewRenderable.get(i));
                TextView nameTextView = (TextView) textViewRenderable.get(i).getView();
                nameTextView.setText(chartData.get(i).getLabel());
                nameTextView.setTextColor(Color.parseColor(chartData.get(i).getColor()));
                nameTextView.setTextSize(Helpers.dpToPx( 3));

                TransformableNode valueTextNode = new TransformableNode(arFragment.getTransformationSystem());
                valueTextNode.setParent(anchorNode);
                ScaleController scaleControllerText = valueTextNode.getScaleController();
                // Maps the value into 0.3..0.4. For values 0..50, an entry of 25 gives 0.1 ×
                // (25/50) + 0.3 = 0.35.
                float yPoint = normalizeBetweenRange(chartData.get(i).getValue(),min(),max(),0.3f,0.4f);
                valueTextNode.setLocalPosition(new Vector3(currentXValue, yPoint, 0f));
                valueTextNode.setRenderable(valueTextViewRenderable.get(i));
                TextView valueTextView = (TextView) valueTextViewRenderable.get(i).getView();
                valueTextView.setText(String.valueOf(chartData.get(i).getValue()));
                valueTextView.setTextColor(Color.parseColor(chartData.get(i).getColor()));
                valueTextView.setTextSize(Helpers.dpToPx( 2));

                currentXValue += 0.07;

            }
        });
    }

    private void extractingIntents() {
        // getSerializableExtra returns null when the key is absent, which onCreate does not guard
        // against.
        chartData = (List<BIModel>) getIntent().getSerializableExtra(EXTRAS_CHARTS_DATA);
        chartTitle = getIntent().getStringExtra(EXTRAS_CHART_TITLE);
    }

    private void drawBarsAndTexts(){

        // Reset because the field is static and may hold a count from an earlier chart.
        finalI = 0;

        // A one-element array lets the lambda store the material, since captured locals must be
        // effectively final.
        final Material[] material = {null};
        // The white opaque base material is built asynchronously, and all bar creation waits for
        // it.
        MaterialFactory.makeOpaqueWithColor(this, new com.google.ar.sceneform.rendering.Color(android.graphics.Color.parseColor("#FFFFFFFF")))
                .thenAccept(materials -> {
                    material[0] = materials;


                    for (int i = 0; i < chartData.size(); i++) {
                        float barWidth = 0.5f;
                        // Heights are first mapped to 0..1, and any non-zero height is then raised
                        // by 2. With values 10 and 20 (min 0, max 20) the bars are 2.5 and 3. An
                        // entry equal to min() stays at 0, and when all values are equal every bar
                        // is 0.
                        float barHeight = normalizeBetweenRange(chartData.get(i).getValue(), min(),max(),0f,1f);
                        String hexColor = chartData.get(i).getColor();
                        String charValue = chartData.get(i).getLabel();

                        if(barHeight!=0f)
                            barHeight = barHeight+2;


                        // Each bar gets its own copy, so setting one bar's color does not recolor
                        // the others.
                        Material materialCopy = material[0].makeCopy();
                        materialCopy.setFloat3("color",new com.google.ar.sceneform.rendering.Color(android.graphics.Color.parseColor(hexColor)));

                        Vector3 newSizeBar = new Vector3(barWidth, barHeight, barWidth);
                        // Centering the cube at half its height puts its base on the node origin.
                        Vector3 newPositionBar = new Vector3(0f, barHeight/2, 0f);

                        renderablesBarsList[finalI] = ShapeFactory.makeCube(newSizeBar,newPositionBar,materialCopy);

                        finalI++;

                        TextView textView = new TextView(this);

                        ViewRenderable.builder()
                                .setView(this, textView)
                                .build()
                                .thenAccept(viewRenderable -> {
                                    textViewRenderable.add(viewRenderable);
                                });

                        TextView valueTextView = new TextView(this);

                        ViewRenderable.builder()
                                .setView(this, valueTextView)
                                .build()
                                .thenAccept(viewRenderable -> {
                                    valueTextViewRenderable.add(viewRenderable);
                                });

                    }

                })
                .exceptionally(throwable -> {
                    Toast toast = Toast.makeText(this, "Unable to load bars renderable " + throwable, Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return null;
                });


    }


    /**
     * Starts at 0, so all-negative data yields 0; min() likewise starts at 0, so all-positive data
     * yields 0. For values 5 and 10 the range is 0..10, not 5..10.
     */
    float max() {
        float max = 0f;
        for (int i = 0; i < chartData.size(); i++) {
            float value = chartData.get(i).getValue();
            if (value > max)
                max = value;
        }
        return max;
    }

    float min() {
        float min = 0f;
        for (int i = 0; i < chartData.size(); i++) {
            float value = chartData.get(i).getValue();
            if (value < min)
                min = value;
        }
        return min;
    }

    @OnClick(R.id.close_view)
    public void onViewClosed(){
        finish();
    }

    float normalize(float val, float min, float max) {
        return ((val - min) / (max - min));
    }

    /**
     * Linearly maps oldValue from [oldMin, oldMax] onto [newMin, newMax]. An empty range returns
     * newMin instead of dividing by zero.
     */
    float normalizeBetweenRange(float oldValue, float oldMin, float oldMax, float newMin, float newMax){
        if (oldMax == oldMin)
            return newMin;
        return (newMax - newMin) * ((oldValue - oldMin) / (oldMax - oldMin)) + newMin;
    }


}
