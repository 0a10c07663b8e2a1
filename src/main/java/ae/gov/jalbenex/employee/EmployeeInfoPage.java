/*
 * Builds the employee info page as form parameters that the InfoPage base renders.
 * createFormParams reads the employee and an optional document list from the bundle. It returns
 * one label/value section, then an attachments section only when there are documents. Tapping the
 * establishment row calls the listener given in the constructor, and tapping a document opens
 * DocumentListActivity.
 */
package ae.gov.jalbenex.employee;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.dashboard.InfoPage;
import ae.gov.jalbenex.data.realm.Document;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.document.DocumentListActivity;
import ae.gov.jalbenex.form.DocumentListParams;
import ae.gov.jalbenex.form.FormModel;
import ae.gov.jalbenex.form.FormParams;
import ae.gov.jalbenex.form.LabelValueParams;
import ae.gov.jalbenex.util.ActivityUtils;
import ae.gov.jalbenex.util.DateUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * The employee's details and documents. The establishment row opens the employee's establishment
 * through the listener.
 */
public class EmployeeInfoPage extends InfoPage {

    /**
     * Bundle key for the optional document list read in createFormParams.
     */
    public static final String EXTRA_DOCUMENTS = "EXTRA_DOCUMENTS";

    /**
     * Called only from the establishment row, which exists only when the employee has an
     * establishment.
     */
    private final OnEstablishmentSelectedListener mListener;

    public EmployeeInfoPage(Context context, OnEstablishmentSelectedListener listener) {
        super(context);
        mListener = listener;
    }

    @Override
    public int getPageTag() {
        return R.string.employee_info_page_tag;
    }

    @Override
    protected int getFormPosition() {
        // This page's form is at index 0.
        return 0;
    }

    @Override
    protected void changePageMode(PageMode mode) {
    }

    @Override
    protected List<FormParams> createFormParams(Bundle bundle) {
        // The employee must be present under this key; a missing one makes the first row throw
        // NullPointerException.
        Employee employee = bundle.getParcelable("EXTRA_INFO_DATA");
        List<Document> documents = bundle.getParcelableArrayList(EXTRA_DOCUMENTS);
        List<FormParams> formParams = new ArrayList<>();

        LabelValueParams params = new LabelValueParams();
        params.addFormRow(row(R.string.person_code_lbl, employee.getPersonCode(), null));
        params.addFormRow(row(R.string.labour_card_number_lbl, employee.getLabourCardNumber(), null));
        params.addFormRow(row(R.string.nationality_lbl, employee.getNationality(), null));
        params.addFormRow(row(R.string.passport_number_lbl, employee.getPassportNo(), null));
        // The expiry value is passed through DateUtils.getParsedDate like the other date fields in
        // this package.
        params.addFormRow(row(R.string.visa_expiry, DateUtils.getParsedDate(employee.getEmployeeCardExpire()), null));
        // The row is added only when there is an establishment to open, so the listener never gets
        // a null establishment from this page.
        if (employee.getEstablishment() != null) {
            params.addFormRow(row(R.string.establishment_name_lbl, employee.getEstablishmentName(),
                    v -> mListener.onEstablishmentSelected(employee.getEstablishment(), employee.getOwnerCode())));
        }
        formParams.add(params);

        // A null or empty list adds no attachments section at all, rather than an empty one.
        if (documents != null && !documents.isEmpty()) {
            DocumentListParams documentParams = new DocumentListParams();
            documentParams.setTextField(new FormModel.TextField(Color.TRANSPARENT, 0, Typeface.NORMAL,
                    getResources().getString(R.string.attachments_activity_title)));
            for (Document document : documents) {
                // Documents without a photo get no row, so the section can end up with a title and
                // no rows.
                if (document.getPhoto() != null) {
                    documentParams.addFormRow(new FormModel.DocumentListRow(document.getPhoto().getImageUrl(),
                            getResources().getString(R.string.view_lbl), document.getName(), 0, v -> openDocument(document)));
                }
            }
            formParams.add(documentParams);
        }
        return formParams;
    }

    private void openDocument(Document document) {
        Intent intent = new Intent(getContext(), DocumentListActivity.class);
        intent.putExtra(DocumentListActivity.EXTRA_DOCUMENT, document);
        ActivityUtils.getActivity(this).startActivity(intent);
    }

    /**
     * A row that has a click listener shows its value in red to mark it as tappable; other values
     * get Color.TRANSPARENT as their colour argument.
     */
    private FormModel.LabelValueRow row(int label, String value, View.OnClickListener listener) {
        FormModel.TextField labelField = new FormModel.TextField(Color.TRANSPARENT, 0, Typeface.NORMAL, getResources().getString(label));
        // Labels are shown in capitals whatever the case of the string resource.
        labelField.setTextAllCaps(true);
        int valueColor = listener != null ? ContextCompat.getColor(getContext(), R.color.colorRed) : Color.TRANSPARENT;
        return new FormModel.LabelValueRow(labelField, new FormModel.TextField(valueColor, 0, Typeface.NORMAL, value), listener);
    }

    /**
     * Gets the establishment together with the employee's owner code, so the receiver can open
     * that establishment in the owner's context.
     */
    public interface OnEstablishmentSelectedListener {
        void onEstablishmentSelected(Establishment establishment, String ownerCode);
    }
}
