/*
 * Opens on a long press to show one service's name, description and image, with buttons to
 * favourite it, apply for it or view its card. The service arrives through the arguments, but the
 * listener is passed to the constructor and kept only in a field. A fragment recreated through the
 * empty constructor therefore has no listener. Each action button sends a fixed code to the
 * listener and then removes the fragment; the close button only removes it.
 */
package ae.gov.jalbenex.services;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.realm.Service;
import ae.gov.jalbenex.infrastructure.LanguageManager;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ServiceLongPressFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ServiceLongPressFragment extends Fragment {

  /**
   * Read from the arguments in onCreate. onCreateView uses it without a null check, so newInstance
   * must receive a service.
   */
  private Service currentService;


  @BindView(R.id.add_to_favs)
  Button favsBtn;

  @BindView(R.id.service_avatar)
  ImageView serviceImage;

  @BindView(R.id.service_name)
  TextView serviceNameTv;

  @BindView(R.id.service_detail)
  TextView serviceDetailTv;

  private static final String ARG_PARAM1 = "param1";
  private static final String ARG_PARAM2 = "param2";

  private String mParam1;

  ServicesGridPage.ServicesGridPageClickListener servicesGridPageClickListener;


  private OnServiceLongPressFragmentInteractionListener mListener;

  /**
   * The listener is kept only in this field and is not saved with the arguments.
   */
  public ServiceLongPressFragment (OnServiceLongPressFragmentInteractionListener mListener){
    this.mListener=mListener;
  }

  public ServiceLongPressFragment() {
    // Required empty public constructor
  }

  /**
   * Use this factory method to create a new instance of
   * this fragment using the provided parameters.
   *
   * @param param2 The service to show.
   * @return A new instance of fragment ServiceLongPressFragment.
   */
  public static ServiceLongPressFragment newInstance(OnServiceLongPressFragmentInteractionListener onServiceLongPressFragmentInteractionListener, Service param2) {
    ServiceLongPressFragment fragment = new ServiceLongPressFragment(onServiceLongPressFragmentInteractionListener);
    Bundle args = new Bundle();

    args.putParcelable(ARG_PARAM2, param2);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      currentService = getArguments().getParcelable(ARG_PARAM2);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_service_long_press, container, false);

    ButterKnife.bind(this,view);
    // For right-to-left languages the whole layout is mirrored and the Arabic name and description
    // are shown; otherwise the English ones are shown.
    if(LanguageManager.getInstance().isRtlLanguage()){
      view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
      serviceNameTv.setText(currentService.getNameAr());
      serviceDetailTv.setText(currentService.getDescriptionAr());
    }else {
      serviceNameTv.setText(currentService.getNameEn());
      serviceDetailTv.setText(currentService.getDescriptionEn());
    }


    setImageUrl();
    setFavouriteStatus();
    return view;
  }

  private void setFavouriteStatus() {
    // Priority services hide the favourite button. A service that is already a favourite keeps the
    // button but relabels it as un-favourite, and the button sends the same code 1 in both cases.
    if(currentService.isPriority()){
      favsBtn.setVisibility(View.GONE);
    }
    if(currentService.isFavourite()){
        favsBtn.setText(getString(R.string.un_favourite_service));
    }
  }

  private void setImageUrl() {
    Glide.with(serviceImage.getContext()).load(currentService.getImageUrl()).into(serviceImage);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // With the listener cleared, the favourite, apply and card buttons do nothing after detach,
    // not even close the fragment.
    mListener = null;
  }

  @OnClick (R.id.add_to_favs)
  public void addToFavs(){
    if (mListener != null){
      // The favourite button sends code 1, apply sends 3 and the service card button sends 4; the
      // listener tells them apart only by this number.
      mListener.onFragmentInteraction(1);
      closeFragment();
    }
  }

  @OnClick(R.id.apply_for_service)
  public void applyService(){
    if (mListener != null){
      mListener.onFragmentInteraction(3);
      closeFragment();
    }
  
  }

  @OnClick (R.id.view_service_card)
  public void viewServiceCard(){
    if (mListener != null){
      mListener.onFragmentInteraction(4);
      closeFragment();
    }
  }

  @OnClick (R.id.close_btn)
  public void fragmentCloseButton(){
    // Closes the fragment without notifying the listener.
    closeFragment();
  }

  private void closeFragment(){
    // Removes the fragment with a plain transaction commit rather than a back-stack pop.
    getActivity().getFragmentManager().beginTransaction().remove(this).commit();
  }

  /**
   * Receives the action chosen in this fragment.
   */
  public interface OnServiceLongPressFragmentInteractionListener {
    /**
     * position carries the action code (1, 3 or 4), not a list position.
     */
    void onFragmentInteraction(int position);
  }
}
