// Stand-in for the OCR capture activity: no camera, so the MRZ lines are typed in; the parsed MRZInfo is returned as "MRZ_RESULT".
package kz.alibi.hday.gocr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.jmrtd.lds.icao.MRZInfo;

public class OcrCaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText mrz = new EditText(this);
        mrz.setHint("MRZ");
        mrz.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        Button scan = new Button(this);
        scan.setText(android.R.string.ok);
        scan.setOnClickListener(v -> {
            try {
                MRZInfo info = new MRZInfo(mrz.getText().toString().trim().replace(" ", ""));
                setResult(RESULT_OK, new Intent().putExtra("MRZ_RESULT", info));
                finish();
            } catch (RuntimeException e) {
                mrz.setError("MRZ?");
            }
        });
        layout.addView(mrz);
        layout.addView(scan);
        setContentView(layout);
    }
}
