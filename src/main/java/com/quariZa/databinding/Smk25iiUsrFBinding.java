/*
 * Declares the binding API for the smk25ii_usr_f layout, a form built from spinners, text fields,
 * seek bars, a radio group and grouping layouts. It holds three bindable values: the Smk25IIUsr
 * model, a Smk25IIUsrBinding and the Smk25IIUsrFragment listener. A subclass implements the
 * setters, and the getters return what is stored in the protected fields. The constructor only
 * stores the view references a subclass supplies, and the static inflate and bind methods create
 * or attach a binding for that layout.
 */
package com.quariZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariZa.R;
import com.quariZa.entity.smk25II.Smk25IIUsr;
import com.quariZa.entity.smk25II.Smk25IIUsrBinding;
import com.quariZa.fragment.smk25II.Smk25IIUsrFragment;

public abstract class Smk25iiUsrFBinding extends ViewDataBinding {

    /**
     * Model field that getData returns. It is protected, so the subclass can read it while
     * binding.
     */
    @Bindable
    protected Smk25IIUsr mData;

    /**
     * Second bindable value, stored alongside the model and returned by getUsrBinding.
     */
    @Bindable
    protected Smk25IIUsrBinding mUsrBinding;

    /**
     * Listener field that getListener returns.
     */
    @Bindable
    protected Smk25IIUsrFragment mListener;

    /**
     * The view references are public and final: each is set once by the constructor and is never
     * reassigned.
     */
    public final androidx.appcompat.widget.AppCompatSpinner channel;
    public final android.widget.LinearLayout channelLayout;
    public final android.widget.LinearLayout keybed;
    public final androidx.appcompat.widget.AppCompatSpinner keybedChannel;
    /**
     * The EditText fields such as keybedMaxVel and keybedMinVel are the layout's free-text inputs.
     * Their contents are not read or written anywhere in this class.
     */
    public final android.widget.EditText keybedMaxVel;
    public final android.widget.EditText keybedMinVel;
    public final android.widget.LinearLayout knobCCLayout;
    public final android.widget.TextView knobCCStr;
    public final android.widget.TextView knobMaxText;
    public final android.widget.EditText knobMaxVal;
    public final android.widget.TextView knobMinText;
    public final android.widget.EditText knobMinVal;
    /**
     * knobSeekbar and padSeekbar are the only SeekBar fields declared here.
     */
    public final android.widget.SeekBar knobSeekbar;
    /**
     * The AppCompatSpinner fields are channel, keybedChannel, knobType, octive, transpose and
     * type.
     */
    public final androidx.appcompat.widget.AppCompatSpinner knobType;
    public final android.widget.LinearLayout knobs;
    public final android.widget.TextView ledText;
    public final android.widget.EditText ledVel;
    public final android.widget.LinearLayout maxValueLayout;
    public final android.widget.EditText maxVel;
    public final android.widget.LinearLayout minValueLayout;
    public final android.widget.EditText minVel;
    public final android.widget.EditText modCCVal;
    public final android.widget.EditText modMaxVal;
    public final android.widget.EditText modMinVal;
    public final android.widget.LinearLayout mps;
    public final androidx.appcompat.widget.AppCompatSpinner octive;
    /**
     * padBtn is the only RadioButton field, and typeRadio the only RadioGroup.
     */
    public final android.widget.RadioButton padBtn;
    public final android.widget.TextView padMaxText;
    public final android.widget.TextView padMinText;
    public final android.widget.EditText padNote;
    public final android.widget.LinearLayout padNoteLayout;
    public final android.widget.TextView padNoteStr;
    public final android.widget.TextView padNoteText;
    public final android.widget.SeekBar padSeekbar;
    public final android.widget.LinearLayout pads;
    public final android.widget.Button selectColorBtn;
    public final android.widget.EditText sustainCCVal;
    public final android.widget.EditText sustainDownVal;
    public final android.widget.EditText sustainUpVal;
    /**
     * sysExLayout and sysExValue are a LinearLayout and an EditText. The field types carry no
     * further link between them.
     */
    public final android.widget.LinearLayout sysExLayout;
    public final android.widget.EditText sysExValue;
    public final androidx.appcompat.widget.AppCompatSpinner transpose;
    public final androidx.appcompat.widget.AppCompatSpinner type;
    public final android.widget.RadioGroup typeRadio;

    protected Smk25iiUsrFBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatSpinner channel
        , android.widget.LinearLayout channelLayout
        , android.widget.LinearLayout keybed
        , androidx.appcompat.widget.AppCompatSpinner keybedChannel
        , android.widget.EditText keybedMaxVel
        , android.widget.EditText keybedMinVel
        , android.widget.LinearLayout knobCCLayout
        , android.widget.TextView knobCCStr
        , android.widget.TextView knobMaxText
        , android.widget.EditText knobMaxVal
        , android.widget.TextView knobMinText
        , android.widget.EditText knobMinVal
        , android.widget.SeekBar knobSeekbar
        , androidx.appcompat.widget.AppCompatSpinner knobType
        , android.widget.LinearLayout knobs
        , android.widget.TextView ledText
        , android.widget.EditText ledVel
        , android.widget.LinearLayout maxValueLayout
        , android.widget.EditText maxVel
        , android.widget.LinearLayout minValueLayout
        , android.widget.EditText minVel
        , android.widget.EditText modCCVal
        , android.widget.EditText modMaxVal
        , android.widget.EditText modMinVal
        , android.widget.LinearLayout mps
        , androidx.appcompat.widget.AppCompatSpinner octive
        , android.widget.RadioButton padBtn
        , android.widget.TextView padMaxText
        , android.widget.TextView padMinText
        , android.widget.EditText padNote
        , android.widget.LinearLayout padNoteLayout
        , android.widget.TextView padNoteStr
        , android.widget.TextView padNoteText
        , android.widget.SeekBar padSeekbar
        , android.widget.LinearLayout pads
        , android.widget.Button selectColorBtn
        , android.widget.EditText sustainCCVal
        , android.widget.EditText sustainDownVal
        , android.widget.EditText sustainUpVal
        , android.widget.LinearLayout sysExLayout
        , android.widget.EditText sysExValue
        , androidx.appcompat.widget.AppCompatSpinner transpose
        , androidx.appcompat.widget.AppCompatSpinner type
        , android.widget.RadioGroup typeRadio
    ) {
        // The superclass keeps the component and root and sizes the observable slots from
        // _localFieldCount. Each argument then goes into the field of the same name, so the
        // argument order must match the subclass's call exactly, or views are stored under the
        // wrong names.
        super(_bindingComponent, _root, _localFieldCount);
        this.channel = channel;
        this.channelLayout = channelLayout;
        this.keybed = keybed;
        this.keybedChannel = keybedChannel;
        this.keybedMaxVel = keybedMaxVel;
        this.keybedMinVel = keybedMinVel;
        this.knobCCLayout = knobCCLayout;
        this.knobCCStr = knobCCStr;
        this.knobMaxText = knobMaxText;
        this.knobMaxVal = knobMaxVal;
        this.knobMinText = knobMinText;
        this.knobMinVal = knobMinVal;
        this.knobSeekbar = knobSeekbar;
        this.knobType = knobType;
        this.knobs = knobs;
        this.ledText = ledText;
        this.ledVel = ledVel;
        this.maxValueLayout = maxValueLayout;
        this.maxVel = maxVel;
        this.minValueLayout = minValueLayout;
        this.minVel = minVel;
        this.modCCVal = modCCVal;
        this.modMaxVal = modMaxVal;
        this.modMinVal = modMinVal;
        this.mps = mps;
        this.octive = octive;
        this.padBtn = padBtn;
        this.padMaxText = padMaxText;
        this.padMinText = padMinText;
        this.padNote = padNote;
        this.padNoteLayout = padNoteLayout;
        this.padNoteStr = padNoteStr;
        this.padNoteText = padNoteText;
        this.padSeekbar = padSeekbar;
        this.pads = pads;
        this.selectColorBtn = selectColorBtn;
        this.sustainCCVal = sustainCCVal;
        this.sustainDownVal = sustainDownVal;
        this.sustainUpVal = sustainUpVal;
        this.sysExLayout = sysExLayout;
        this.sysExValue = sysExValue;
        this.transpose = transpose;
        this.type = type;
        this.typeRadio = typeRadio;
    }

    /**
     * Abstract; what setting the model does depends on the subclass. getData just returns mData.
     */
    public abstract void setData(@Nullable Smk25IIUsr data);
    @Nullable
    public Smk25IIUsr getData() {
        return mData;
    }

    /**
     * Abstract, like setData. getUsrBinding returns mUsrBinding.
     */
    public abstract void setUsrBinding(@Nullable Smk25IIUsrBinding usrBinding);
    @Nullable
    public Smk25IIUsrBinding getUsrBinding() {
        return mUsrBinding;
    }

    /**
     * Abstract setter for the listener. getListener returns mListener.
     */
    public abstract void setListener(@Nullable Smk25IIUsrFragment listener);
    @Nullable
    public Smk25IIUsrFragment getListener() {
        return mListener;
    }

    @NonNull
    public static Smk25iiUsrFBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Smk25iiUsrFBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot keeps its LayoutInflater meaning: when it is true, the inflated view is
        // added to root.
        return ViewDataBinding.<Smk25iiUsrFBinding>inflateInternal(inflater, R.layout.smk25ii_usr_f, root, attachToRoot, component);
    }
    @NonNull
    public static Smk25iiUsrFBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Smk25iiUsrFBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null root and false mean the layout is inflated on its own and is not attached to
        // any container.
        return ViewDataBinding.<Smk25iiUsrFBinding>inflateInternal(inflater, R.layout.smk25ii_usr_f, null, false, component);
    }
    @NonNull
    public static Smk25iiUsrFBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Smk25iiUsrFBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from smk25ii_usr_f.
        return (Smk25iiUsrFBinding)bind(component, view, R.layout.smk25ii_usr_f);
    }
}
