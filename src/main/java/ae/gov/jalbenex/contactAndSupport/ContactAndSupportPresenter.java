/*
 * Drives the contact-and-support screen by fetching data from the repository through callbacks and
 * handing the results to the view, with a progress indicator shown while requests run. start
 * chains two loads, contact-us entries and then feedback topics, and only the second fills the
 * pages, so the view is populated once both have arrived. loadLocateUs chains service-center
 * lookups and service centers the same way, reusing whatever contact and topic lists the first
 * chain has stored by then. Search and list toggling reach the locate page as bundles, and
 * feedback posting reports success or errors back to the view.
 */
package ae.gov.jalbenex.contactAndSupport;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.incoming.FeedbackTopics;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.outgoing.Feedback;
import ae.gov.jalbenex.data.realm.ContactUs;
import ae.gov.jalbenex.data.realm.IUser;
import ae.gov.jalbenex.data.realm.Lookup;
import ae.gov.jalbenex.data.realm.ServiceCenter;
import ae.gov.jalbenex.data.source.datasource.ContactAndSupportDataSource;
import ae.gov.jalbenex.data.source.repository.ContactAndSupportRepository;

import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import java.util.Arrays;
import java.util.List;

public class ContactAndSupportPresenter implements ContactAndSupportContractPage.Presenter {

  private final Context mActivityContext;
  private final ContactAndSupportRepository mRepository;
  ContactAndSupportContractPage.View mContactAndSupportView;
  /**
   * Filled by the start chain and read again when the locate data arrives.
   */
  List<FeedbackTopics> feedbackTopicsList;
  List<ContactUs> mContactUs;
  /**
   * Passed through to populatePages, where it decides which tab opens first.
   */
  String intentAction;
  IUser user;

  public ContactAndSupportPresenter(Context mActivityContext,IUser user,
      ContactAndSupportRepository repository,
      ContactAndSupportContractPage.View mContactAndSupportView,String action) {
    this.mActivityContext = mActivityContext;
    this.mContactAndSupportView = mContactAndSupportView;
    this.mRepository = repository;
    // The presenter registers itself with the view during construction, so the view can call back
    // as soon as the presenter exists.
    mContactAndSupportView.setPresenter(this);
    this.intentAction=action;
    this.user=user;
  }

  @Override
  public void start() {

    // The progress shown here is hidden by whichever callback ends the chain, on success or on
    // failure.
    mContactAndSupportView.showProgress(true,true);
    loadPages();
    loadContactUs();
  }

  @Override
  public void onDialogClick(DialogFragment dialogFragment, boolean ok) {
    mContactAndSupportView.onDialogClick(dialogFragment, ok);
  }

  @Override
  public void loadReachUs() {
    mContactAndSupportView.showView();
  }

  @Override
  public void onRestoreInstanceState(Bundle savedInstanceState) {

  }

  @Override
  public void onSaveInstanceState(Bundle outState) {

  }

  @Override
  public void loadPages() {
  }

  @Override
  public void loadContactUs() {
  mRepository.getContactUs(new ContactAndSupportDataSource.GetContactUsCallback() {
      @Override
      public void onContactUsLoaded(List<ContactUs> contactUs) {

        // The contact list is stored before topics are requested because the topics callback
        // passes it to populatePages.
        mContactUs=contactUs;
        loadFeedbackTopics();
      }
      @Override
      public void onContactUsLoadFail(Message errorMessage) {
        // On failure the topics are never requested and the pages are not populated.
        mContactAndSupportView.showErrors(Arrays.asList(errorMessage));
        mContactAndSupportView.showProgress(false,false);
      }
    });
  }

  @Override
  public void loadLocateUs() {
    mRepository.getServiceCenterLookups(new ContactAndSupportDataSource.GetServiceCenterLookupCallback() {
      @Override
      public void onLookupsLoaded(List<Lookup> lookups) {
        // When there is at least one lookup, an entry with id "0" labelled as all offices is put
        // at index 0; a null or empty list is passed on unchanged. add changes the list the
        // repository returned, so that list must be modifiable.
        if (lookups!=null && lookups.size()>0) {
          Lookup all_offices=new Lookup();
          all_offices.setId("0");
          all_offices.setName(mActivityContext.getString(R.string.all_office_lbl));
          lookups.add(0,all_offices);
        }
        // Service centers are requested only after the lookups arrive, so both lists are at hand
        // when populatePages runs.
        mRepository.getLocateUs(new ContactAndSupportDataSource.GetLocateUsCallback() {
          @Override
          public void onLocateUsLoaded(List<ServiceCenter> serviceCenters) {
            mContactAndSupportView.populatePages(user,mContactUs,serviceCenters,null,intentAction,feedbackTopicsList,lookups);
            // Handler() binds to the current thread's Looper, so this callback must run on a
            // Looper thread; the progress is hidden 500 ms after the pages are populated rather
            // than at once.
            Handler mainHandler = new Handler();
            mainHandler.postDelayed(new Runnable() {
              @Override
              public void run() {
                mContactAndSupportView.showProgress(false,false);
              }
            }, 500);
          }
          @Override
          public void onLocateUsLoadFail(Message errorMessage) {
            mContactAndSupportView.showErrors(Arrays.asList(errorMessage));
            mContactAndSupportView.showProgress(false,false);
          }
        });
      }

      @Override
      public void onLookupsLoadFailed(Message message) {
        // A lookup failure only hides the progress: no error is shown and service centers are not
        // requested.
        mContactAndSupportView.showProgress(false,false);
      }
    });
  }
  public void loadFeedbackTopics(){
    mRepository.getFeedbackTopics(new ContactAndSupportDataSource.GetFeedbackTopicsLoadedCallback() {
      @Override
      public void onFeedbackTopicsLoaded(List<FeedbackTopics> feedbackTopicsList) {
        // Qualified with the outer class because the callback parameter shadows the field.
        ContactAndSupportPresenter.this.feedbackTopicsList=feedbackTopicsList;
        // Service centers and lookups are passed as null here; only loadLocateUs supplies them.
        mContactAndSupportView.populatePages(user,mContactUs,null,null,intentAction,ContactAndSupportPresenter.this.feedbackTopicsList,null);
        mContactAndSupportView.showProgress(false,false);
      }
      @Override
      public void onFeedbackTopicsLoadFail(Message errorMessage) {
        mContactAndSupportView.showErrors(Arrays.asList(errorMessage));
        mContactAndSupportView.showProgress(false,false);
      }
    });
  }

  @Override
  public void searchLocations(String searchQuery) {
    // The locate page is found by its tag and reads the query under this key.
    Bundle bundle = new Bundle();
    bundle.putString("EXTRA_LOCATE_SEARCH_QUERY", searchQuery);
    mContactAndSupportView.updatePages(bundle, R.string.contact_support_locations_tag);
  }

  @Override
  public void invokeLocationList() {
    Bundle bundle = new Bundle();
    // A fixed marker value asks the locate page to expand or collapse its list.
    bundle.putString("EXTRA_SHOW_HIDE_LIST", "EXPAND_COLLAPSE");
    mContactAndSupportView.updatePages(bundle, R.string.contact_support_locations_tag);
  }

  @Override
  public void postFeedback(Feedback feedback) {
    // On success a confirmation is shown; on failure the error is logged and shown. Both paths
    // hide the progress.
    mContactAndSupportView.showProgress(true,true);
    mRepository.saveFeedback(feedback,new ContactAndSupportDataSource.GetOperationPerformedCallback() {
      @Override
      public void onOperationSucceed() {
        mContactAndSupportView.successfullyPosted();
        mContactAndSupportView.showProgress(false,false);

      }

      @Override
      public void onOperationFailed(Message message) {
        Log.e("postAskUsFailed", message.getMessage());
        mContactAndSupportView.showProgress(false,false);
        mContactAndSupportView.showErrors(Arrays.asList(message));
      }
    });
  }
}
