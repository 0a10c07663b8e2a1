/*
 * Builds the establishment details page as an ordered list of form sections, which the InfoPage
 * base class renders. createFormParams reads the establishment, employers, pros, documents, rent
 * contracts and current user from a Bundle and swaps missing lists for empty ones. It then appends
 * sections in a fixed order: Tawteen row, label-value details, employer and pro picture strips,
 * address, inspection gallery, rent contracts and attachments. Listeners attached to those
 * sections open bottom sheets, the map options sheet, DocumentListActivity, ServicesActivity, or
 * email and web links. The currentUser field filled in createFormParams is later handed to the
 * employer and pro bottom sheets.
 */
package ae.gov.jalbenex.establishment;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.common.EmployersBottomSheet;
import ae.gov.jalbenex.common.ProBottomSheet;
import ae.gov.jalbenex.dashboard.InfoPage;
import ae.gov.jalbenex.data.internal.User;
import ae.gov.jalbenex.data.realm.DashboardItem;
import ae.gov.jalbenex.data.realm.Document;
import ae.gov.jalbenex.data.realm.DocumentPage;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.realm.Photo;
import ae.gov.jalbenex.data.realm.RentContract;
import ae.gov.jalbenex.document.DocumentListActivity;
import ae.gov.jalbenex.form.DocumentListParams;
import ae.gov.jalbenex.form.FormModel;
import ae.gov.jalbenex.form.FormParams;
import ae.gov.jalbenex.form.LabelValueParams;
import ae.gov.jalbenex.form.PictureListParams;
import ae.gov.jalbenex.form.RentContractRecyclerViewParam;
import ae.gov.jalbenex.form.ScrollablePictureListParams;
import ae.gov.jalbenex.helpers.Helper;
import ae.gov.jalbenex.home.MapOptionsSheet;
import ae.gov.jalbenex.infrastructure.LanguageManager;
import ae.gov.jalbenex.services.ServicesActivity;
import ae.gov.jalbenex.util.ActivityUtils;
import ae.gov.jalbenex.util.Helpers;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class EstablishmentInfoPage extends InfoPage {

    /**
     * Bundle keys under which createFormParams looks up the parcelable lists; the rent contract
     * key's string differs from its constant name, so callers must use the constant rather than
     * spell the key themselves.
     */
    public static final String EXTRA_EMPLOYERS = "EXTRA_EMPLOYERS";
    public static final String EXTRA_DOCUMENTS = "EXTRA_DOCUMENTS";
    public static final String EXTRA_RENT_CONTRACTS = "EXTRA_CONTRACT";
    public static final String EXTRA_PROS = "EXTRA_PROS";


    /**
     * Assigned in createFormParams only when the bundle carries a user, so a bundle without one
     * keeps whatever value was set before; read when an employer or pro bottom sheet is opened.
     */
    private User currentUser;


    /**
     * Receives clicks on attachment rows whose document has a DashboardItem; only the two-argument
     * Context constructor sets it.
     */
    private OnEstablishmentTayqeemClicked onEstablishmentTayqeemClicked;

    public EstablishmentInfoPage(Context context, OnEstablishmentTayqeemClicked onEstablishmentTayqeemClicked) {
        super(context);
        this.onEstablishmentTayqeemClicked = onEstablishmentTayqeemClicked;
    }

    /**
     * Layout-inflation constructor; it leaves onEstablishmentTayqeemClicked null.
     */
    public EstablishmentInfoPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getFormPosition() {
        return 10;
    }

    @Override
    public int getPageTag() {
        return R.string.establishment_info_page_tag;
    }

    protected void changePageMode(PageMode mode) {

    }


    /**
     * Turns the bundle into the page's section list; the order of the add calls below is the order
     * in which sections appear, so moving a call reorders the page.
     */
    @Override
    protected List<FormParams> createFormParams(Bundle bundle) {
        // The establishment uses the literal key "EXTRA_INFO_DATA" and may be absent; when it is
        // null only the employer, rent contract and attachment sections can be produced.
        Establishment establishmentItem = bundle.getParcelable("EXTRA_INFO_DATA");
        List<Employer> employers = bundle.getParcelableArrayList(EXTRA_EMPLOYERS);
        List<Employee> pros = bundle.getParcelableArrayList(EXTRA_PROS);

        List<Document> documents = bundle.getParcelableArrayList(EXTRA_DOCUMENTS);
        List<RentContract> rentContracts = bundle.getParcelableArrayList(EXTRA_RENT_CONTRACTS);
        User currentUser = bundle.getParcelable("EXTRA_CURRENT_USER");


        // Missing lists become empty lists so the later size checks, and the pros.size() check
        // inside createPictureListSection, never dereference null.
        if (employers == null)
            employers = new ArrayList<>();

        if (pros == null)
            pros = new ArrayList<>();

        if (documents == null)
            documents = new ArrayList<>();

        if (rentContracts == null)
            rentContracts = new ArrayList<>();

        if (currentUser != null)
            this.currentUser = currentUser;


        List<FormParams> formParamsList = new ArrayList<>();


        // The Tawteen section is only shown for establishments with at least 50 employees
        if(establishmentItem != null && establishmentItem.getEmployeesCount() >= 50) createTawteenSection(establishmentItem, formParamsList);

        if (establishmentItem != null)
            createLabelValueSection(establishmentItem, formParamsList);

        // After the substitution above the null test always passes, so size decides; pros are
        // shown only from inside this call, so an establishment with pros but no employers shows
        // neither strip.
        if (employers != null && employers.size() > 0)
            createPictureListSection(employers, formParamsList, pros);

        if (establishmentItem != null)
            createAddressSection(establishmentItem, formParamsList);


        // The gallery section is added whenever an establishment is present, even with no
        // inspection photos; URLs keep photo order so a thumbnail's position matches the page
        // index later opened in the gallery.
        if (establishmentItem != null) {
            List<String> imageUrls = new ArrayList<>();
            for (Photo photo : establishmentItem.getInspectionPhotos()) {
                imageUrls.add(photo.getImageUrl());
            }
            createInspectionGallerySection(imageUrls, formParamsList);
        }

        if (rentContracts != null && rentContracts.size() > 0)
            createRecyclerRentValueSection(formParamsList, rentContracts);


        if (documents != null && documents.size() > 0)
            createDocumentListSection(documents, formParamsList, establishmentItem);


        return formParamsList;
    }

    /**
     * Builds two picture strips: employers, which is always added here, and pros, added only when
     * non-empty; for example three employers and no pros yield a single section. Each strip's view
     * button opens a bottom sheet over the full list it was built from.
     */
    private void createPictureListSection(List<Employer> employers, List<FormParams> formParamsList, List<Employee> pros) {
        PictureListParams params = new PictureListParams();
        FormModel.TextField textField = new FormModel.TextField(Color.TRANSPARENT, 3, Typeface.NORMAL, getResources().getString(R.string.employers_lbl));
        FormModel.PictureList pictureList = new FormModel.PictureList(5, extractPhotoUrls(employers));
        FormModel.ButtonField buttonField = new FormModel.ButtonField(ContextCompat.getColor(getContext(), R.color.colorInfoButtons), Color.TRANSPARENT,
                2, getResources().getString(R.string.view_lbl), new OnClickListener() {
            @Override
            public void onClick(View v) {
                launchEmployerBottomSheet(employers);
            }
        });


        params.setPictureList(pictureList);
        params.setTextField(textField);
        params.setButtonField(buttonField);


        PictureListParams prosParams = new PictureListParams();
        FormModel.TextField textFieldProsTitle = new FormModel.TextField(Color.TRANSPARENT, 3, Typeface.NORMAL,getResources().getString(R.string.pros));
        FormModel.PictureList picturesListPros = new FormModel.PictureList(5, extractProPhotoUrls(pros));
        FormModel.ButtonField buttonFieldPros = new FormModel.ButtonField(ContextCompat.getColor(getContext(), R.color.colorInfoButtons),
                Color.TRANSPARENT, 2, getResources().getString(R.string.view_lbl), new OnClickListener() {
            @Override
            public void onClick(View v) {
                launchProBottomSheet(pros);

            }
        });
        prosParams.setTextField(textFieldProsTitle);
        prosParams.setPictureList(picturesListPros);
        prosParams.setButtonField(buttonFieldPros);
        // The employer strip is added before the pro strip, so employers appear first on the page.
        formParamsList.add(params);
        if(pros.size() > 0) formParamsList.add(prosParams);
    }

    /**
     * Builds a horizontally scrolling gallery whose thumbnails and see-all button both open the
     * same URL list in DocumentListActivity; a thumbnail opens at its own position, the button at
     * position 0.
     */
    private void createInspectionGallerySection(List<String> imageUrl, List<FormParams> formParamsList) {
        ScrollablePictureListParams params = new ScrollablePictureListParams();
        FormModel.TextField textField = new FormModel.TextField(Color.TRANSPARENT, 7, Typeface.NORMAL,
                getResources().getString(R.string.inspection_gallery));
        FormModel.PictureList pictureList = new FormModel.PictureList(0, imageUrl);
        pictureList.setListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag of a picture view holds its position in the list
                int tag = (int) v.getTag();
                launchInspectionGallery(imageUrl, tag);
            }
        });
        FormModel.ButtonField buttonField = new FormModel.ButtonField(ContextCompat.getColor(getContext(), R.color.colorInfoButtons),
                Color.TRANSPARENT, 3, getResources().getString(R.string.see_all),
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        launchInspectionGallery(imageUrl, 0);
                    }
                });
        params.setPictureList(pictureList);
        params.setTextField(textField);
        params.setButtonField(buttonField);
        formParamsList.add(params);
    }


    /**
     * All rent contracts go into one recycler section rather than one section per contract.
     */
    private void createRecyclerRentValueSection(List<FormParams> formParamsList, List<RentContract> rentContracts) {

        RentContractRecyclerViewParam recyclerViewParam = new RentContractRecyclerViewParam();

        recyclerViewParam.setRentContractList(rentContracts);

        formParamsList.add(recyclerViewParam);


    }


    /**
     * Builds one label-value section of eleven rows in the order added below; most labels are
     * shown in capitals, and the website, Instagram, Twitter and Facebook labels are not.
     */
    private void createLabelValueSection(Establishment establishmentItem, List<FormParams> formParamsList) {
        LabelValueParams params = new LabelValueParams();

        FormModel.TextField classification = new FormModel.TextField(Color.TRANSPARENT, 0, Typeface.NORMAL, getResources().getString(R.string.establishment_class_lbl));
        classification.setTextAllCaps(true);
        FormModel.TextField classificationTitle = new FormModel.TextField(Color.TRANSPARENT, 0, Typeface.NORMAL, establishmentItem.getEstablishmentClass());

        FormModel.LabelValueRow labelValueRowClassification = new FormModel.LabelValueRow(classification, classificationTitle, null);

        FormModel.TextField code = new FormModel.TextField(Color.TRANSPARENT, 0, Typeface.NORMAL, getResources().getString(R.string.establishment_code_lbl));
        code.setTextAllCaps(true);
        // The code is turned into text by concatenation with an empty string, as is the VAT number
        // below.
        FormModel.TextField codeTitle = new FormModel.TextField(Color.TRANSPARENT, 0, Typeface.NORMAL, establishmentItem.getEstablishmentCode() + "");

        FormModel.LabelValueRow labelValueRowCode = new FormModel.LabelValueRow(code, codeTitle, null);



        FormModel.TextField vat = new FormModel.TextField(Color.TRANSPARENT, 0, Typeface.NORMAL, getContext().getString(R.string.vat_reg));
        code.setTextAllCaps(true);
        FormModel.TextField vatValue = new FormModel.TextField(Color.TRANSPARENT, 0, Typeface.NORMAL, establishmentItem.getVatRegistrationNumber() + "");

        FormModel.LabelValueRow vatRow = new FormModel.LabelValueRow(vat, vatValue, null);

        FormModel.TextField licenseNumber = new FormModel.TextField(Color.TRANSPARENT, 0, Typeface.NORMAL, getResources().getString(R.string.establishment_lic_lbl));
        licenseNumber.setTextAllCaps(true);
        FormModel.TextField licenseNumberTitle = new FormModel.TextField(Color.TRANSPARENT, 0, Typeface.NORMAL, establishmentItem.getLicenseNumber());

        FormModel.LabelValueRow labelValueRowLicenseNumber = new FormModel.LabelValueRow(licenseNumber, licenseNumberTitle, null);

        FormModel.TextField telephoneNumber = new FormModel.TextField(Color.TRANSPARENT, 0, Typeface.NORMAL, getResources().getString(R.string.establishment_tel_lbl));
        telephoneNumber.setTextAllCaps(true);
        // The telephone, fax, email, website and social values all come from the establishment's
        // contact object.
        FormModel.TextField telephoneNumberTitle = new FormModel.TextField(Color.TRANSPARENT, 0, Typeface.NORMAL, establishmentItem.getContact().getTelephone());

        FormModel.LabelValueRow labelValueRowTelephoneNumber = new FormModel.LabelValueRow(telephoneNumber, telephoneNumberTitle, null);

        FormModel.TextField fax = new FormModel.TextField(Color.TRANSPARENT, 0, Typeface.NORMAL, getResources().getString(R.string.establishment_fax_lbl));
        fax.setTextAllCaps(true);
        FormModel.TextField faxTitle = new FormModel.TextField(Color.TRANSPARENT, 0, Typeface.NORMAL, establishmentItem.getContact().getFax());

        FormModel.LabelValueRow labelValueRowFax = new FormModel.LabelValueRow(fax, faxTitle, null);

        FormModel.TextField email = new FormModel.TextField(Color.TRANSPARENT, 0, Typeface.NORMAL, getResources().getString(R.string.establishment_email_lbl));
        email.setTextAllCaps(true);
        FormModel.TextField emailTitle = new FormModel.TextField(Color.TRANSPARENT, 0, Typeface.NORMAL, establishmentItem.getContact().getEmail());

        // Contact rows carry a listener while the earlier rows pass null; the listener reads the
        // email again from the establishment at click time, and onEmailClick ignores a blank
        // value.
        FormModel.LabelValueRow labelValueRowEmail = new FormModel.LabelValueRow(email, emailTitle, view -> onEmailClick(establishmentItem.getContact().getEmail()));

        FormModel.TextField website = new FormModel.TextField(Color.TRANSPARENT, 0, Typeface.NORMAL, getResources().getString(R.string.establishment_web_lbl));
        FormModel.TextField websiteTitle = new FormModel.TextField(Color.TRANSPARENT, 0, Typeface.NORMAL, establishmentItem.getContact().getWebsite());

        // The website value is opened as given, with no prefix added, unlike the social rows
        // below.
        FormModel.LabelValueRow labelValueRowWebsite = new FormModel.LabelValueRow(website, websiteTitle, view -> onWebsiteClick(establishmentItem.getContact().getWebsite()));


        FormModel.TextField instagram = new FormModel.TextField(Color.TRANSPARENT, 0, Typeface.NORMAL, getResources().getString(R.string.instagram_lbl));
        FormModel.TextField instagramTitle = new FormModel.TextField(Color.TRANSPARENT, 0, Typeface.NORMAL, establishmentItem.getContact().getInstagram());

        FormModel.LabelValueRow labelValueRowInstagram = new FormModel.LabelValueRow(instagram, instagramTitle, view -> onInstagramClick(establishmentItem.getContact().getInstagram()));



        FormModel.TextField twitter = new FormModel.TextField(Color.TRANSPARENT, 0, Typeface.NORMAL, getResources().getString(R.string.twitter_lbl));
        FormModel.TextField twitterTitle = new FormModel.TextField(Color.TRANSPARENT, 0, Typeface.NORMAL, establishmentItem.getContact().getTwitter());

        FormModel.LabelValueRow labelValueRowTwitter = new FormModel.LabelValueRow(twitter, twitterTitle, view -> onTwitterClick(establishmentItem.getContact().getTwitter()));





        FormModel.TextField facebook = new FormModel.TextField(Color.TRANSPARENT, 0, Typeface.NORMAL, getResources().getString(R.string.facebook_lbl));
        FormModel.TextField facebookTitle = new FormModel.TextField(Color.TRANSPARENT, 0, Typeface.NORMAL, establishmentItem.getContact().getFacebook());

        FormModel.LabelValueRow labelValueRowFacebook = new FormModel.LabelValueRow(facebook, facebookTitle, view -> onFacebookClick(establishmentItem.getContact().getFacebook()));

        params.addFormRow(labelValueRowClassification);

        params.addFormRow(labelValueRowCode);

        params.addFormRow(vatRow);


        params.addFormRow(labelValueRowLicenseNumber);
        params.addFormRow(labelValueRowTelephoneNumber);
        params.addFormRow(labelValueRowFax);
        params.addFormRow(labelValueRowEmail);
        params.addFormRow(labelValueRowWebsite);
        params.addFormRow(labelValueRowInstagram);
        params.addFormRow(labelValueRowTwitter);
        params.addFormRow(labelValueRowFacebook);

        formParamsList.add(params);
    }

    /**
     * Adds a single row whose value is the red directions text; tapping the row opens
     * MapOptionsSheet for this establishment.
     */
    private void createAddressSection(Establishment establishmentItem, List<FormParams> formParamsList) {
        LabelValueParams params = new LabelValueParams();
        FormModel.TextField addressTitle = new FormModel.TextField(Color.TRANSPARENT, 0, Typeface.NORMAL, getResources().getString(R.string.establishment_address_lbl));
        addressTitle.setTextAllCaps(true);
        FormModel.TextField openInMapsTitle = new FormModel.TextField(getResources().getColor(R.color.colorRed), 0, Typeface.NORMAL,
                getResources().getString(R.string.establishment_directions_lbl));

        // In right-to-left languages the value text gets gravity 3, the value of Android's
        // Gravity.LEFT.
        if(LanguageManager.getInstance().isRtlLanguage()){
            openInMapsTitle.setGravity(3);
        }
        
        params.addFormRow(new FormModel.LabelValueRow(addressTitle, openInMapsTitle, new OnClickListener() {
            @Override
            public void onClick(View v) {
                launchMapOptionsSheet(establishmentItem);
            }
        }));
        formParamsList.add(params);
    }

    /**
     * Shows the sheet through the support fragment manager of the activity that ActivityUtils
     * finds for this view.
     */
    private void launchMapOptionsSheet(Establishment establishmentItem) {
        MapOptionsSheet mapOptionsSheet = MapOptionsSheet.newInstance(establishmentItem);
        mapOptionsSheet.show(ActivityUtils.getActivity(this).getSupportFragmentManager(), mapOptionsSheet.getTag());
    }

    /**
     * Adds one attachment row per document that has a photo; documents without one are skipped,
     * yet the section and its title are still added even if every document was skipped.
     */
    private void createDocumentListSection(List<Document> documents, List<FormParams> formParamsList, Establishment
            establishmentItem) {
        DocumentListParams setp_7_params = new DocumentListParams();
        FormModel.TextField title_setp_7_txt = new FormModel.TextField(Color.TRANSPARENT, 7, Typeface.NORMAL,
                getResources().getString(R.string.attachments_activity_title));

        for (Document document : documents) {
            if (document != null && document.getPhoto() != null)
                setp_7_params.addFormRow(new FormModel.DocumentListRow(document.getPhoto().getImageUrl(), "View", document.getName(), 0,
                        new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Documents linked to a dashboard item go to the callback together
                                // with the establishment, which may be null when the bundle lacked
                                // it; every other document opens its pages directly.
                                if (document.getDashboardItem() != null) {
                                    onEstablishmentTayqeemClicked.onTaqyeemClicked(document.getDashboardItem(), establishmentItem);
                                } else {
                                    openPages(document);
                                }
                            }
                        }));
        }
        setp_7_params.setTextField(title_setp_7_txt);
        formParamsList.add(setp_7_params);
    }

    /**
     * Opens DocumentListActivity with the whole document passed as the EXTRA_DOCUMENT extra.
     */
    private void openPages(Document document) {
        Intent intent = new Intent(getContext(), DocumentListActivity.class);
        intent.putExtra("EXTRA_DOCUMENT", document);
        ActivityUtils.getActivity(this).startActivity(intent);
    }

    private void launchEmployerBottomSheet(List<Employer> employers) {
        EmployersBottomSheet employersBottomSheet = EmployersBottomSheet.newInstance(employers, currentUser);
        // Casts the view's context directly to AppCompatActivity, so the page must be created with
        // such an activity as its context, or the cast throws ClassCastException.
        employersBottomSheet.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), employersBottomSheet.getTag());
    }


    private void launchProBottomSheet(List<Employee> pros) {
        // Same display path as the employer sheet, with ProBottomSheet over the pros list and the
        // current user.
        ProBottomSheet employersBottomSheet = ProBottomSheet.newInstance(pros, currentUser);
        employersBottomSheet.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), employersBottomSheet.getTag());
    }

    /**
     * Wraps the URLs in a new Document with one DocumentPage per URL, in list order, so index n
     * opens the n-th photo; for example, tapping the third thumbnail passes 2 and the viewer
     * starts on the third page.
     */
    private void launchInspectionGallery(List<String> imageUrls, int index) {
        Document document = new Document();
        RealmList<DocumentPage> realmList = new RealmList<>();
        for (String url : imageUrls) {
            DocumentPage documentPage = new DocumentPage(url);
            realmList.add(documentPage);
        }
        document.setPages(realmList);
        Intent intent = new Intent(getContext(), DocumentListActivity.class);
        intent.putExtra("EXTRA_DOCUMENT", document);
        // The screen title and start index are passed as extras beside the document, so the viewer
        // shows the gallery title instead of a document name.
        intent.putExtra("EXTRA_SCREEN_TITLE", getResources().getString(R.string.inspection_gallery));
        intent.putExtra("EXTRA_JUMP_TO_INDEX", index);
        ActivityUtils.getActivity(this).startActivity(intent);
    }


    /**
     * Returns one URL per employer in list order, matching the order shown in the bottom sheet;
     * each employer must have a photo, because getPhoto() is dereferenced without a check.
     */
    private List<String> extractPhotoUrls(List<Employer> employers) {
        List<String> photoUrls = new ArrayList<>();
        for (Employer employer : employers) {
            photoUrls.add(employer.getPhoto().getImageUrl());
        }
        return photoUrls;
    }

    /**
     * Same as extractPhotoUrls for pros; each pro must likewise have a photo.
     */
    private List<String> extractProPhotoUrls(List<Employee> pros) {
        List<String> photoUrls = new ArrayList<>();
        for (Employee pro : pros) {
            photoUrls.add(pro.getPhoto().getImageUrl());
        }
        return photoUrls;
    }

    /**
     * Null or blank addresses are ignored, so tapping an empty email row does nothing.
     */
    private void onEmailClick(String email) {
        if (!Helpers.isNullOrBlank(email))
            Helper.openEmail(ActivityUtils.getActivity(this), email);
    }

    private void onWebsiteClick(String url) {
        if (!Helpers.isNullOrBlank(url)) {
            Helper.openLink(ActivityUtils.getActivity(this), url);
        }
    }

    private void onFacebookClick(String url) {
        if (!Helpers.isNullOrBlank(url)) {
            if (!url.contains("facebook.com")) {
                url = "https://www.facebook.com/" + url;
            }
            Helper.openLink(ActivityUtils.getActivity(this), url);
        }
    }

    private void onTwitterClick(String url) {
        if (!Helpers.isNullOrBlank(url)) {
            if (!url.contains("twitter.com")) {
                url = "https://www.twitter.com/" + url;
            }
            Helper.openLink(ActivityUtils.getActivity(this), url);
        }
    }

    private void onInstagramClick(String url) {
        
        if (!Helpers.isNullOrBlank(url)) {
            if (!url.contains("instagram.com")) {
                url = "https://www.instagram.com/" + url;
            }
            Helper.openLink(ActivityUtils.getActivity(this), url);
        }
    }


    /**
     * Builds a one-row section whose red view text opens ServicesActivity with an intent built
     * from this establishment; createFormParams calls it only for establishments meeting the
     * employee threshold.
     */
    private void createTawteenSection(Establishment establishmentItem, List<FormParams> formParamsList) {
        LabelValueParams params = new LabelValueParams();

        FormModel.TextField textLabel = new FormModel.TextField(Color.TRANSPARENT, 0, Typeface.NORMAL, getResources().getString(R.string.tawteen_info));
        textLabel.setTextAllCaps(true);
        FormModel.TextField viewLabel = new FormModel.TextField(getResources().getColor(R.color.colorRed), 0, Typeface.NORMAL,
                getResources().getString(R.string.view_lbl));

        // The view text is aligned with the same gravity value as the address row in right-to-left
        // languages.
        if(LanguageManager.getInstance().isRtlLanguage()){
            viewLabel.setGravity(3);
        }

        params.addFormRow(new FormModel.LabelValueRow(textLabel, viewLabel, view -> {

            // The intent is built and started from the activity that ActivityUtils finds for this
            // view, at click time rather than when the section is created.
            Intent intent = ServicesActivity.createIntentFromEstablishment(ActivityUtils.getActivity(this),
                    338, establishmentItem, true);

            ActivityUtils.getActivity(this).startActivity(intent);
        }));

        formParamsList.add(params);
    }

    /**
     * Callback through which the hosting screen handles attachment rows that carry a
     * DashboardItem; it gets that item and the establishment shown on the page.
     */
    public interface OnEstablishmentTayqeemClicked {
        void onTaqyeemClicked(DashboardItem dashboardItem, Establishment establishmentItem);
    }
}
