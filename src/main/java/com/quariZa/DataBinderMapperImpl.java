/*
 * Maps this module's layout resources to their generated binding classes and maps binding property
 * ids to names. getDataBinder turns an R.layout id into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag string, then builds the matching binding.
 * getLayoutId works the other way, from tag string to layout id, through InnerLayoutIdLookup.
 * convertBrIdToString reads InnerBrLookup, whose ids mirror BR. All tables are filled once in
 * static initializers and are only read afterwards, so the tag strings must match in both
 * getDataBinder and InnerLayoutIdLookup.
 */
package com.quariZa;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quariZa.databinding.ArpFragmentBindingImpl;
import com.quariZa.databinding.EqViewBindingImpl;
import com.quariZa.databinding.GlobFragmentBindingImpl;
import com.quariZa.databinding.IrBoxContorlFragmentBindingImpl;
import com.quariZa.databinding.MidikeyboardControlFragmentBindingImpl;
import com.quariZa.databinding.PresetsFragmentBindingImpl;
import com.quariZa.databinding.ScChFragmentBindingImpl;
import com.quariZa.databinding.Smk25MiniGlobFragmentBindingImpl;
import com.quariZa.databinding.Smk25iiPresetsBindingImpl;
import com.quariZa.databinding.Smk25iiUsrFBindingImpl;
import com.quariZa.databinding.Smk25miniArpFragmentBindingImpl;
import com.quariZa.databinding.Smk25miniPresetsFragmentBindingImpl;
import com.quariZa.databinding.Smk25miniScChFragmentBindingImpl;
import com.quariZa.databinding.Smk25miniUsrFragmentBindingImpl;
import com.quariZa.databinding.UsrFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run 1 to 15 and never use 0, because SparseIntArray.get returns 0 for a missing
   * key, so 0 means the layout is not one of these.
   */
  private static final int LAYOUT_ARPFRAGMENT = 1;

  private static final int LAYOUT_EQVIEW = 2;

  private static final int LAYOUT_GLOBFRAGMENT = 3;

  private static final int LAYOUT_IRBOXCONTORLFRAGMENT = 4;

  private static final int LAYOUT_MIDIKEYBOARDCONTROLFRAGMENT = 5;

  private static final int LAYOUT_PRESETSFRAGMENT = 6;

  private static final int LAYOUT_SCCHFRAGMENT = 7;

  private static final int LAYOUT_SMK25MINIGLOBFRAGMENT = 8;

  private static final int LAYOUT_SMK25IIPRESETS = 9;

  private static final int LAYOUT_SMK25IIUSRF = 10;

  private static final int LAYOUT_SMK25MINIARPFRAGMENT = 11;

  private static final int LAYOUT_SMK25MINIPRESETSFRAGMENT = 12;

  private static final int LAYOUT_SMK25MINISCCHFRAGMENT = 13;

  private static final int LAYOUT_SMK25MINIUSRFRAGMENT = 14;

  private static final int LAYOUT_USRFRAGMENT = 15;

  /**
   * One entry per layout: the key is the R.layout id, the value is the local code the switch in
   * getDataBinder branches on.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.arp_fragment, LAYOUT_ARPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eq_view, LAYOUT_EQVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.glob_fragment, LAYOUT_GLOBFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ir_box_contorl_fragment, LAYOUT_IRBOXCONTORLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.midikeyboard_control_fragment, LAYOUT_MIDIKEYBOARDCONTROLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.presets_fragment, LAYOUT_PRESETSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sc_ch_fragment, LAYOUT_SCCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smk25_mini_glob_fragment, LAYOUT_SMK25MINIGLOBFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smk25ii_presets, LAYOUT_SMK25IIPRESETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smk25ii_usr_f, LAYOUT_SMK25IIUSRF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smk25mini_arp_fragment, LAYOUT_SMK25MINIARPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smk25mini_presets_fragment, LAYOUT_SMK25MINIPRESETSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smk25mini_sc_ch_fragment, LAYOUT_SMK25MINISCCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smk25mini_usr_fragment, LAYOUT_SMK25MINIUSRFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.usr_fragment, LAYOUT_USRFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.eq_view gives code 2, while a layout from elsewhere gives 0, skips the
    // whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a known layout whose root view has no tag fails with
      // RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ARPFRAGMENT: {
          // The tag must match exactly; for R.layout.arp_fragment only "layout/arp_fragment_0"
          // builds ArpFragmentBindingImpl, and any other tag value throws IllegalArgumentException
          // that reports the tag it received.
          if ("layout/arp_fragment_0".equals(tag)) {
            return new ArpFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for arp_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EQVIEW: {
          if ("layout/eq_view_0".equals(tag)) {
            return new EqViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eq_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GLOBFRAGMENT: {
          if ("layout/glob_fragment_0".equals(tag)) {
            return new GlobFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for glob_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_IRBOXCONTORLFRAGMENT: {
          if ("layout/ir_box_contorl_fragment_0".equals(tag)) {
            return new IrBoxContorlFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ir_box_contorl_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MIDIKEYBOARDCONTROLFRAGMENT: {
          if ("layout/midikeyboard_control_fragment_0".equals(tag)) {
            return new MidikeyboardControlFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for midikeyboard_control_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PRESETSFRAGMENT: {
          if ("layout/presets_fragment_0".equals(tag)) {
            return new PresetsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for presets_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SCCHFRAGMENT: {
          if ("layout/sc_ch_fragment_0".equals(tag)) {
            return new ScChFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sc_ch_fragment is invalid. Received: " + tag);
        }
        // The tag strings follow the layout file names, so the smk25_mini and smk25mini layouts
        // are told apart by the underscore alone.
        case  LAYOUT_SMK25MINIGLOBFRAGMENT: {
          if ("layout/smk25_mini_glob_fragment_0".equals(tag)) {
            return new Smk25MiniGlobFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smk25_mini_glob_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SMK25IIPRESETS: {
          if ("layout/smk25ii_presets_0".equals(tag)) {
            return new Smk25iiPresetsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smk25ii_presets is invalid. Received: " + tag);
        }
        case  LAYOUT_SMK25IIUSRF: {
          if ("layout/smk25ii_usr_f_0".equals(tag)) {
            return new Smk25iiUsrFBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smk25ii_usr_f is invalid. Received: " + tag);
        }
        case  LAYOUT_SMK25MINIARPFRAGMENT: {
          if ("layout/smk25mini_arp_fragment_0".equals(tag)) {
            return new Smk25miniArpFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smk25mini_arp_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SMK25MINIPRESETSFRAGMENT: {
          if ("layout/smk25mini_presets_fragment_0".equals(tag)) {
            return new Smk25miniPresetsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smk25mini_presets_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SMK25MINISCCHFRAGMENT: {
          if ("layout/smk25mini_sc_ch_fragment_0".equals(tag)) {
            return new Smk25miniScChFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smk25mini_sc_ch_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SMK25MINIUSRFRAGMENT: {
          if ("layout/smk25mini_usr_fragment_0".equals(tag)) {
            return new Smk25miniUsrFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smk25mini_usr_fragment is invalid. Received: " + tag);
        }
        // Each case either returns a new binding or throws, so control never falls through to the
        // next case.
        case  LAYOUT_USRFRAGMENT: {
          if ("layout/usr_fragment_0".equals(tag)) {
            return new UsrFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for usr_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId was not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the first view's tag is checked, and a missing tag throws; no
    // binding is constructed from several views for any layout, so this method returns null
    // whenever it does not throw.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // Reverse of the tag check in getDataBinder: "layout/eq_view_0" gives R.layout.eq_view. The
    // holder class is initialized by the JVM on first access, so its map is built only when this
    // method first runs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps an unknown tag from unboxing a null Integer; it gives 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 21, so callers get null rather than an
    // exception for an unknown id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds a single mapper, the library's base adapters mapper, created fresh on each
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names are keyed by the same ints as the BR constants; adding a property means adding it in
   * both places with the same number.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 22 matches the ids 0 to 21.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "byteData");
      sKeys.put(2, "data");
      sKeys.put(3, "globData");
      sKeys.put(4, "keyBedMcpStr");
      sKeys.put(5, "knobCCStr");
      sKeys.put(6, "knobIndex");
      sKeys.put(7, "knobMaxText");
      sKeys.put(8, "knobMinText");
      sKeys.put(9, "listener");
      sKeys.put(10, "modCCStr");
      sKeys.put(11, "padIndex");
      sKeys.put(12, "padMaxText");
      sKeys.put(13, "padMinText");
      sKeys.put(14, "padNoteStr");
      sKeys.put(15, "padNoteText");
      sKeys.put(16, "psrCCStr");
      sKeys.put(17, "psrCCText");
      sKeys.put(18, "psrIndex");
      sKeys.put(19, "psrValue1Text");
      sKeys.put(20, "psrValue2Text");
      sKeys.put(21, "usrBinding");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are exactly the tags getDataBinder accepts, one per layout in
     * INTERNAL_LAYOUT_ID_LOOKUP, so a layout added to one table needs a matching entry here and a
     * case in the switch.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/arp_fragment_0", com.quariZa.R.layout.arp_fragment);
      sKeys.put("layout/eq_view_0", com.quariZa.R.layout.eq_view);
      sKeys.put("layout/glob_fragment_0", com.quariZa.R.layout.glob_fragment);
      sKeys.put("layout/ir_box_contorl_fragment_0", com.quariZa.R.layout.ir_box_contorl_fragment);
      sKeys.put("layout/midikeyboard_control_fragment_0", com.quariZa.R.layout.midikeyboard_control_fragment);
      sKeys.put("layout/presets_fragment_0", com.quariZa.R.layout.presets_fragment);
      sKeys.put("layout/sc_ch_fragment_0", com.quariZa.R.layout.sc_ch_fragment);
      sKeys.put("layout/smk25_mini_glob_fragment_0", com.quariZa.R.layout.smk25_mini_glob_fragment);
      sKeys.put("layout/smk25ii_presets_0", com.quariZa.R.layout.smk25ii_presets);
      sKeys.put("layout/smk25ii_usr_f_0", com.quariZa.R.layout.smk25ii_usr_f);
      sKeys.put("layout/smk25mini_arp_fragment_0", com.quariZa.R.layout.smk25mini_arp_fragment);
      sKeys.put("layout/smk25mini_presets_fragment_0", com.quariZa.R.layout.smk25mini_presets_fragment);
      sKeys.put("layout/smk25mini_sc_ch_fragment_0", com.quariZa.R.layout.smk25mini_sc_ch_fragment);
      sKeys.put("layout/smk25mini_usr_fragment_0", com.quariZa.R.layout.smk25mini_usr_fragment);
      sKeys.put("layout/usr_fragment_0", com.quariZa.R.layout.usr_fragment);
    }
  }
}
