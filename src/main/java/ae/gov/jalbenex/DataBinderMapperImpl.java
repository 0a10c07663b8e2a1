/*
 * Resolves a data-binding object for an inflated view by pairing a layout resource id with the
 * string tag found on the view's root, and also answers the reverse lookups from tag to layout id
 * and from binding-variable id to name. getDataBinder first turns the resource id into a local
 * code from 1 to 18 through INTERNAL_LAYOUT_ID_LOOKUP. The view tag then chooses between the
 * "layout-ar" variant and the plain "layout" variant of that layout. The two nested holder classes
 * fill their tables only when first touched, because Java initialises a nested class on its first
 * use. All tables are static and written once, and no per-instance state is kept.
 */
package ae.gov.jalbenex;

import ae.gov.jalbenex.databinding.DialogAppSupportBindingImpl;
import ae.gov.jalbenex.databinding.IncTawteenItemMasterHeaderBindingArImpl;
import ae.gov.jalbenex.databinding.IncTawteenItemMasterHeaderBindingImpl;
import ae.gov.jalbenex.databinding.ItemLoadMoreProgressBindingImpl;
import ae.gov.jalbenex.databinding.ItemTawteenDetailsBindingArImpl;
import ae.gov.jalbenex.databinding.ItemTawteenDetailsBindingImpl;
import ae.gov.jalbenex.databinding.ItemTawteenMasterBindingImpl;
import ae.gov.jalbenex.databinding.NewWpsDetailItemBindingArImpl;
import ae.gov.jalbenex.databinding.NewWpsDetailItemBindingImpl;
import ae.gov.jalbenex.databinding.NewWpsEmployeeHeaderItemArabicBindingImpl;
import ae.gov.jalbenex.databinding.NewWpsEmployeeHeaderItemBindingArImpl;
import ae.gov.jalbenex.databinding.NewWpsEmployeeHeaderItemBindingImpl;
import ae.gov.jalbenex.databinding.NewWpsEmployeeItemArabicBindingImpl;
import ae.gov.jalbenex.databinding.NewWpsEmployeeItemBindingArImpl;
import ae.gov.jalbenex.databinding.NewWpsEmployeeItemBindingImpl;
import ae.gov.jalbenex.databinding.NewWpsEmployeeSelectedItemBindingArImpl;
import ae.gov.jalbenex.databinding.NewWpsEmployeeSelectedItemBindingImpl;
import ae.gov.jalbenex.databinding.NewWpsExclusionReasonItemBindingImpl;
import ae.gov.jalbenex.databinding.WidgetEmployeeGpssaDetailsBindingArImpl;
import ae.gov.jalbenex.databinding.WidgetEmployeeGpssaDetailsBindingImpl;
import ae.gov.jalbenex.databinding.WidgetHorizontalLabelTextBindingArImpl;
import ae.gov.jalbenex.databinding.WidgetHorizontalLabelTextBindingImpl;
import ae.gov.jalbenex.databinding.WidgetLabelTextBindingArImpl;
import ae.gov.jalbenex.databinding.WidgetLabelTextBindingImpl;
import ae.gov.jalbenex.databinding.WidgetVerticalLabelTextBindingArImpl;
import ae.gov.jalbenex.databinding.WidgetVerticalLabelTextBindingImpl;
import ae.gov.jalbenex.databinding.WpsItemBindingArImpl;
import ae.gov.jalbenex.databinding.WpsItemBindingImpl;
import ae.gov.jalbenex.databinding.WpsNotesItemBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes for the known layouts, 1 through 18. They must stay positive and distinct, because
   * getDataBinder treats a lookup result of 0 as an unknown layout and switches on the exact code.
   */
  private static final int LAYOUT_DIALOGAPPSUPPORT = 1;

  private static final int LAYOUT_INCTAWTEENITEMMASTERHEADER = 2;

  private static final int LAYOUT_ITEMLOADMOREPROGRESS = 3;

  private static final int LAYOUT_ITEMTAWTEENDETAILS = 4;

  private static final int LAYOUT_ITEMTAWTEENMASTER = 5;

  private static final int LAYOUT_NEWWPSDETAILITEM = 6;

  private static final int LAYOUT_NEWWPSEMPLOYEEHEADERITEM = 7;

  private static final int LAYOUT_NEWWPSEMPLOYEEHEADERITEMARABIC = 8;

  private static final int LAYOUT_NEWWPSEMPLOYEEITEM = 9;

  private static final int LAYOUT_NEWWPSEMPLOYEEITEMARABIC = 10;

  private static final int LAYOUT_NEWWPSEMPLOYEESELECTEDITEM = 11;

  private static final int LAYOUT_NEWWPSEXCLUSIONREASONITEM = 12;

  private static final int LAYOUT_WIDGETEMPLOYEEGPSSADETAILS = 13;

  private static final int LAYOUT_WIDGETHORIZONTALLABELTEXT = 14;

  private static final int LAYOUT_WIDGETLABELTEXT = 15;

  private static final int LAYOUT_WIDGETVERTICALLABELTEXT = 16;

  private static final int LAYOUT_WPSITEM = 17;

  private static final int LAYOUT_WPSNOTESITEM = 18;

  /**
   * Maps a layout resource id to its local code. SparseIntArray.get returns 0 for an id that was
   * never put, which is how unknown layouts fall through to null. The array is sized for its 18
   * entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Each layout resource is put once here, even when it has both a plain and an "-ar" variant,
    // because both variants share one resource id and are told apart only by the view tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_support, LAYOUT_DIALOGAPPSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_tawteen_item_master_header, LAYOUT_INCTAWTEENITEMMASTERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_load_more_progress, LAYOUT_ITEMLOADMOREPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tawteen_details, LAYOUT_ITEMTAWTEENDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tawteen_master, LAYOUT_ITEMTAWTEENMASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_wps_detail_item, LAYOUT_NEWWPSDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_wps_employee_header_item, LAYOUT_NEWWPSEMPLOYEEHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_wps_employee_header_item_arabic, LAYOUT_NEWWPSEMPLOYEEHEADERITEMARABIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_wps_employee_item, LAYOUT_NEWWPSEMPLOYEEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_wps_employee_item_arabic, LAYOUT_NEWWPSEMPLOYEEITEMARABIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_wps_employee_selected_item, LAYOUT_NEWWPSEMPLOYEESELECTEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_wps_exclusion_reason_item, LAYOUT_NEWWPSEXCLUSIONREASONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_employee_gpssa_details, LAYOUT_WIDGETEMPLOYEEGPSSADETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_horizontal_label_text, LAYOUT_WIDGETHORIZONTALLABELTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_label_text, LAYOUT_WIDGETLABELTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_vertical_label_text, LAYOUT_WIDGETVERTICALLABELTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wps_item, LAYOUT_WPSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wps_notes_item, LAYOUT_WPSNOTESITEM);
  }

  /**
   * Builds the binding for a single root view. For R.layout.wps_item the lookup gives 17; a tag of
   * "layout-ar/wps_item_0" then yields WpsItemBindingArImpl, "layout/wps_item_0" yields
   * WpsItemBindingImpl, and any other tag throws IllegalArgumentException. A layout id not in the
   * table returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A null tag throws RuntimeException instead of
      // picking a variant, while a non-null tag that matches no case throws
      // IllegalArgumentException naming the received value.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Within each case the string comparisons are exact and a tag can match at most one of them,
      // so the order of the if checks does not change the result. Layouts with a single variant
      // reject an "-ar" tag.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGAPPSUPPORT: {
          if ("layout/dialog_app_support_0".equals(tag)) {
            return new DialogAppSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_support is invalid. Received: " + tag);
        }
        case  LAYOUT_INCTAWTEENITEMMASTERHEADER: {
          if ("layout-ar/inc_tawteen_item_master_header_0".equals(tag)) {
            return new IncTawteenItemMasterHeaderBindingArImpl(component, view);
          }
          if ("layout/inc_tawteen_item_master_header_0".equals(tag)) {
            return new IncTawteenItemMasterHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inc_tawteen_item_master_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOADMOREPROGRESS: {
          if ("layout/item_load_more_progress_0".equals(tag)) {
            return new ItemLoadMoreProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_load_more_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAWTEENDETAILS: {
          if ("layout-ar/item_tawteen_details_0".equals(tag)) {
            return new ItemTawteenDetailsBindingArImpl(component, view);
          }
          if ("layout/item_tawteen_details_0".equals(tag)) {
            return new ItemTawteenDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tawteen_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAWTEENMASTER: {
          if ("layout/item_tawteen_master_0".equals(tag)) {
            return new ItemTawteenMasterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tawteen_master is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWWPSDETAILITEM: {
          if ("layout-ar/new_wps_detail_item_0".equals(tag)) {
            return new NewWpsDetailItemBindingArImpl(component, view);
          }
          if ("layout/new_wps_detail_item_0".equals(tag)) {
            return new NewWpsDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_wps_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWWPSEMPLOYEEHEADERITEM: {
          if ("layout-ar/new_wps_employee_header_item_0".equals(tag)) {
            return new NewWpsEmployeeHeaderItemBindingArImpl(component, view);
          }
          if ("layout/new_wps_employee_header_item_0".equals(tag)) {
            return new NewWpsEmployeeHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_wps_employee_header_item is invalid. Received: " + tag);
        }
        // This layout and new_wps_employee_item_arabic are separate resources with their own
        // codes. Each accepts only its plain "layout/" tag, unlike new_wps_employee_header_item,
        // which also takes a "layout-ar/" tag.
        case  LAYOUT_NEWWPSEMPLOYEEHEADERITEMARABIC: {
          if ("layout/new_wps_employee_header_item_arabic_0".equals(tag)) {
            return new NewWpsEmployeeHeaderItemArabicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_wps_employee_header_item_arabic is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWWPSEMPLOYEEITEM: {
          if ("layout-ar/new_wps_employee_item_0".equals(tag)) {
            return new NewWpsEmployeeItemBindingArImpl(component, view);
          }
          if ("layout/new_wps_employee_item_0".equals(tag)) {
            return new NewWpsEmployeeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_wps_employee_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWWPSEMPLOYEEITEMARABIC: {
          if ("layout/new_wps_employee_item_arabic_0".equals(tag)) {
            return new NewWpsEmployeeItemArabicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_wps_employee_item_arabic is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWWPSEMPLOYEESELECTEDITEM: {
          if ("layout-ar/new_wps_employee_selected_item_0".equals(tag)) {
            return new NewWpsEmployeeSelectedItemBindingArImpl(component, view);
          }
          if ("layout/new_wps_employee_selected_item_0".equals(tag)) {
            return new NewWpsEmployeeSelectedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_wps_employee_selected_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWWPSEXCLUSIONREASONITEM: {
          if ("layout/new_wps_exclusion_reason_item_0".equals(tag)) {
            return new NewWpsExclusionReasonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_wps_exclusion_reason_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETEMPLOYEEGPSSADETAILS: {
          // Here the plain tag is tested before the "-ar" tag, the reverse of most cases; since
          // the strings differ, either order returns the same binding.
          if ("layout/widget_employee_gpssa_details_0".equals(tag)) {
            return new WidgetEmployeeGpssaDetailsBindingImpl(component, view);
          }
          if ("layout-ar/widget_employee_gpssa_details_0".equals(tag)) {
            return new WidgetEmployeeGpssaDetailsBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_employee_gpssa_details is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETHORIZONTALLABELTEXT: {
          if ("layout-ar/widget_horizontal_label_text_0".equals(tag)) {
            return new WidgetHorizontalLabelTextBindingArImpl(component, view);
          }
          if ("layout/widget_horizontal_label_text_0".equals(tag)) {
            return new WidgetHorizontalLabelTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_horizontal_label_text is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETLABELTEXT: {
          if ("layout/widget_label_text_0".equals(tag)) {
            return new WidgetLabelTextBindingImpl(component, view);
          }
          if ("layout-ar/widget_label_text_0".equals(tag)) {
            return new WidgetLabelTextBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_label_text is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETVERTICALLABELTEXT: {
          if ("layout/widget_vertical_label_text_0".equals(tag)) {
            return new WidgetVerticalLabelTextBindingImpl(component, view);
          }
          if ("layout-ar/widget_vertical_label_text_0".equals(tag)) {
            return new WidgetVerticalLabelTextBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_vertical_label_text is invalid. Received: " + tag);
        }
        case  LAYOUT_WPSITEM: {
          if ("layout-ar/wps_item_0".equals(tag)) {
            return new WpsItemBindingArImpl(component, view);
          }
          if ("layout/wps_item_0".equals(tag)) {
            return new WpsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wps_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WPSNOTESITEM: {
          if ("layout/wps_notes_item_0".equals(tag)) {
            return new WpsNotesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wps_notes_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id absent from INTERNAL_LAYOUT_ID_LOOKUP, since codes 1 to 18 each
    // have a case and every case either returns or throws.
    return null;
  }

  /**
   * Variant for layouts with several root views. It checks the first view's tag for known layouts
   * and otherwise returns null; no layout here has its own case in this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so the indexing below cannot go
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method that does not throw ends here with null.
    return null;
  }

  /**
   * Reverse of the tag check: returns the layout resource id for a tag, or 0 for a null tag or one
   * not in InnerLayoutIdLookup. Both "layout-ar/wps_item_0" and "layout/wps_item_0" give
   * R.layout.wps_item.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys here loads InnerLayoutIdLookup and fills its map. The null test is
    // needed because HashMap.get returns null for absent keys, and unboxing that null would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR id back to its property name, matching the constants in BR. For example, 3 gives
   * "exclusionReason", while an id outside 0 to 5 gives null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, naming the androidx base adapters mapper as the
   * only dependency of this mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR id to name pairs. Its keys must stay in step with the constants in BR, since both
   * use the same numbers 0 to 5.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "employee");
      sKeys.put(2, "establishment");
      sKeys.put(3, "exclusionReason");
      sKeys.put(4, "note");
      sKeys.put(5, "position");
    }
  }

  /**
   * Holds the tag to layout id pairs, 29 entries with one per layout variant. Layouts with an
   * "-ar" variant therefore appear twice with the same resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Each tag is the layout folder, the layout name and a "_0" suffix. It must equal the string
      // compared in getDataBinder exactly; a tag handled there but missing here makes getLayoutId
      // return 0 for it.
      sKeys.put("layout/dialog_app_support_0", R.layout.dialog_app_support);
      sKeys.put("layout-ar/inc_tawteen_item_master_header_0", R.layout.inc_tawteen_item_master_header);
      sKeys.put("layout/inc_tawteen_item_master_header_0", R.layout.inc_tawteen_item_master_header);
      sKeys.put("layout/item_load_more_progress_0", R.layout.item_load_more_progress);
      sKeys.put("layout-ar/item_tawteen_details_0", R.layout.item_tawteen_details);
      sKeys.put("layout/item_tawteen_details_0", R.layout.item_tawteen_details);
      sKeys.put("layout/item_tawteen_master_0", R.layout.item_tawteen_master);
      sKeys.put("layout-ar/new_wps_detail_item_0", R.layout.new_wps_detail_item);
      sKeys.put("layout/new_wps_detail_item_0", R.layout.new_wps_detail_item);
      sKeys.put("layout-ar/new_wps_employee_header_item_0", R.layout.new_wps_employee_header_item);
      sKeys.put("layout/new_wps_employee_header_item_0", R.layout.new_wps_employee_header_item);
      sKeys.put("layout/new_wps_employee_header_item_arabic_0", R.layout.new_wps_employee_header_item_arabic);
      sKeys.put("layout-ar/new_wps_employee_item_0", R.layout.new_wps_employee_item);
      sKeys.put("layout/new_wps_employee_item_0", R.layout.new_wps_employee_item);
      sKeys.put("layout/new_wps_employee_item_arabic_0", R.layout.new_wps_employee_item_arabic);
      sKeys.put("layout-ar/new_wps_employee_selected_item_0", R.layout.new_wps_employee_selected_item);
      sKeys.put("layout/new_wps_employee_selected_item_0", R.layout.new_wps_employee_selected_item);
      sKeys.put("layout/new_wps_exclusion_reason_item_0", R.layout.new_wps_exclusion_reason_item);
      sKeys.put("layout/widget_employee_gpssa_details_0", R.layout.widget_employee_gpssa_details);
      sKeys.put("layout-ar/widget_employee_gpssa_details_0", R.layout.widget_employee_gpssa_details);
      sKeys.put("layout-ar/widget_horizontal_label_text_0", R.layout.widget_horizontal_label_text);
      sKeys.put("layout/widget_horizontal_label_text_0", R.layout.widget_horizontal_label_text);
      sKeys.put("layout/widget_label_text_0", R.layout.widget_label_text);
      sKeys.put("layout-ar/widget_label_text_0", R.layout.widget_label_text);
      sKeys.put("layout/widget_vertical_label_text_0", R.layout.widget_vertical_label_text);
      sKeys.put("layout-ar/widget_vertical_label_text_0", R.layout.widget_vertical_label_text);
      sKeys.put("layout-ar/wps_item_0", R.layout.wps_item);
      sKeys.put("layout/wps_item_0", R.layout.wps_item);
      sKeys.put("layout/wps_notes_item_0", R.layout.wps_notes_item);
    }
  }
}
