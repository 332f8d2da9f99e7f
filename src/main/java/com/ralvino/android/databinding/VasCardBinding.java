/*
 * Gives typed access to a scale card layout. It holds eleven radio buttons named zero to ten, a
 * radio group, a header with a line, a symptom text, a recycler view, a comment box with an edit
 * text, a categories box and a submit button. Each bind and inflate overload resolves through
 * ViewDataBinding with the fragment_vas_card layout id. A subclass stores every view through the
 * constructor.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvino.android.LayoutIds;

public abstract class VasCardBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout categoriesBox;

    @NonNull
    public final LinearLayout commentBox;

    @NonNull
    public final EditText commentText;

    /**
     * Each scale button has its own field, and no array or index ties them to numbers, so choosing
     * a button by score means picking the field by name.
     */
    @NonNull
    public final RadioButton eight;

    @NonNull
    public final RadioButton five;

    @NonNull
    public final RadioButton four;

    @NonNull
    public final View headerLine;

    @NonNull
    public final RadioButton nine;

    @NonNull
    public final RadioButton one;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout scaleBox;

    @NonNull
    public final RadioButton seven;

    @NonNull
    public final RadioButton six;

    @NonNull
    public final TextView symptomText;

    @NonNull
    public final RadioButton ten;

    @NonNull
    public final RadioButton three;

    @NonNull
    public final RadioButton two;

    @NonNull
    public final TextView vasHeader;

    @NonNull
    public final RadioGroup vasRadioGroup;

    @NonNull
    public final TextView vasSubmitButton;

    @NonNull
    public final RadioButton zero;

    public static VasCardBinding bind(@NonNull View view) {
        // The default component is fetched but not used, and a null component is forwarded.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    public static VasCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
                                         boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // The root and attachToRoot arguments pass straight through to inflation.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static VasCardBinding bind(@NonNull View view, Object component) {
        // The cast holds only when the binding created for fragment_vas_card is of this type.
        return (VasCardBinding)bind(component, view, LayoutIds.fragment_vas_card);
    }

    @Deprecated
    @NonNull
    public static VasCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
                                        boolean attachToRoot, Object component) {
        // attachToRoot true adds the inflated view to root; with false, root only supplies layout
        // parameters.
        return (VasCardBinding)inflateInternal(inflater, LayoutIds.fragment_vas_card, root, attachToRoot, component);
    }

    @NonNull
    public static VasCardBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, which inflates without a parent.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static VasCardBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // A null parent and attachToRoot false leave the returned view unattached.
        return (VasCardBinding)inflateInternal(inflater, LayoutIds.fragment_vas_card, null, false, component);
    }

    /**
     * Parameters are in alphabetical order, not scale order, so eight comes before five. Eleven of
     * them are RadioButtons, so a misplaced argument compiles but wires the wrong button; passing
     * the one button in the eight slot, for example, makes the eight field point at the one
     * button.
     */
    public VasCardBinding(Object component, View root, int localFieldCount, LinearLayout categoriesBox,
                            LinearLayout commentBox, EditText commentText, RadioButton eight, RadioButton five,
                            RadioButton four, View headerLine, RadioButton nine, RadioButton one,
                            RecyclerView recyclerView, LinearLayout scaleBox, RadioButton seven, RadioButton six,
                            TextView symptomText, RadioButton ten, RadioButton three, RadioButton two,
                            TextView vasHeader, RadioGroup vasRadioGroup, TextView vasSubmitButton,
                            RadioButton zero) {
        // localFieldCount sizes the observed-field tracking kept by ViewDataBinding.
        super(component, root, localFieldCount);
        this.categoriesBox = categoriesBox;
        this.commentBox = commentBox;
        this.commentText = commentText;
        this.eight = eight;
        this.five = five;
        this.four = four;
        this.headerLine = headerLine;
        this.nine = nine;
        this.one = one;
        this.recyclerView = recyclerView;
        this.scaleBox = scaleBox;
        this.seven = seven;
        this.six = six;
        this.symptomText = symptomText;
        this.ten = ten;
        this.three = three;
        this.two = two;
        this.vasHeader = vasHeader;
        this.vasRadioGroup = vasRadioGroup;
        this.vasSubmitButton = vasSubmitButton;
        this.zero = zero;
    }
}
