/*
 * Builds and shows a single-choice dialog for a drop-down field. Each drop-down entity in the
 * event's field info becomes a radio button, with a divider between neighbours. Picking a button
 * writes its text into the field info and the event's EditText, dismisses the dialog, then reports
 * the info to the select listener. The negative button runs the caller's cancel listener.
 */
package com.torlanix.brivanor;

import com.torlanix.R;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.torlanix.data.model.brivanor.VipKeyInDropDownEntity;
import com.torlanix.data.model.brivanor.VipMemberItemCommon;
import com.torlanix.event.BrivanorSettingShowDialogEvent;

import app.resources8.DrawableIds;
import app.resources8.StringResourceIds;
import app.resources8.ViewIds;

public class VipKeyInDropDownDialog {

    /**
     * Replaced on every showDropDownDialog call, and button handlers dismiss whichever dialog is
     * stored here at click time.
     */
    public AlertDialog dropDownDialog ;

    public void showDropDownDialog(final Context context, final BrivanorSettingShowDialogEvent event,
                                   final DropDownSelectListener selectListener, DialogInterface.OnClickListener cancelButtonlistener) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        // The format string is filled with the field's custom name.
        alertDialog.setTitle(String.format(context.getString(StringResourceIds.membercard_opencard_please_select),
                event.getInfo().getCustomName()));

        // Inflated with a null parent because setView attaches it to the dialog later.
        View customTitleView = LayoutInflater.from(context).inflate(R.layout.dialog_linearlayout, null);

        RadioGroup radioGroup = (RadioGroup) customTitleView.findViewById(ViewIds.dialoglinear_root);

        // An empty entity list gives a dialog with only the title and the cancel button.
        for (VipKeyInDropDownEntity entity : event.getInfo().getDisplay().getDropDownEntities()) {
            RadioButton radioBtn = new RadioButton(context);
            LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);


            String desc = entity.getDesc();
            radioBtn.setText(desc);

            radioBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RadioButton radioButton = (RadioButton) v;
                    // The button text is the entity description, so the stored value is the
                    // description itself.
                    String item = radioButton.getText() == null ? null : radioButton.getText().toString();
                    event.getInfo().setValue(item);
                    // The event's view must be an EditText, or this cast throws.
                    EditText et = (EditText) event.getView();
                    et.setText(item);
                    // Dismissed before the listener runs, and onSelected receives info whose value
                    // is already updated.
                    dropDownDialog.dismiss();
                    selectListener.onSelected(event.getInfo());
                }
            });

            // Layout margins are in pixels.
            ll.topMargin = 80;
            ll.bottomMargin = 40;
            radioGroup.addView(radioBtn, ll);

            // Adds a divider after each item except the last. With three entities, indexes 0 and 1
            // get a divider after them and index 2 does not.
            if (event.getInfo().getDisplay().getDropDownEntities().indexOf(entity) !=
                    event.getInfo().getDisplay().getDropDownEntities().size() - 1) {
                ImageView imgView = new ImageView(context);
                // Full width and 40 pixels high.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        40);
                imgView.setLayoutParams(lp);
                imgView.setBackgroundResource(DrawableIds.line_common);
                radioGroup.addView(imgView);
            }
        }
        alertDialog.setView(customTitleView);

        alertDialog.setNegativeButton(StringResourceIds.cancel, cancelButtonlistener);
        // Stored before show so the button handlers can dismiss this dialog.
        dropDownDialog = alertDialog.create();
        dropDownDialog.show();
    }

    /**
     * Called with the field info after its value has been set to the chosen text.
     */
    public interface DropDownSelectListener {
        void onSelected(VipMemberItemCommon info);
    }
}
