/*
 * Builds a dynamic form for adding a point of interest. It reads coordinates, category id and pin
 * icon from the launching Intent, loads that category's form_fields JSON from the local database,
 * and adds one input view per field into formLayout. Each FormField keeps a reference to its view,
 * and formFieldList holds them in form order, so the builders and addPOI share that list. On send,
 * required text fields are checked, the values are gathered into a JSON object keyed by input name
 * and posted with the user id and coordinates. A successful reply sets MapActivity.isPOIAdded and
 * closes the screen.
 */
package com.dralenix.android._views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import com.bumptech.glide.Glide;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android.data.FormField;
import com.dralenix.android.data.POICategory;
import com.dralenix.android.databinding.AddPOIDetailActivityBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpPostRequest;
import com.dralenix.android.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddPOIDetailActivity extends AppCompatActivity {

    AddPOIDetailActivityBinding binding;

    double lat, lon;
    String categoryId = "";
    String pinIcon = "";

    /**
     * Filled only by the add* builders, in form_fields order, and walked by addPOI in the same
     * order, so the first missing required field in the form is the one reported.
     */
    List<FormField> formFieldList = new ArrayList<>();

    int width;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,R.layout.activity_add_poi_detail);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        width = dm.widthPixels/100 * 90;

        // Without extras there are no coordinates or category, so the activity closes; the return
        // stops the rest of onCreate from running.
        if(getIntent().getExtras() == null){
            finish();
            return;
        }

        // getDouble yields 0.0 for a missing key, so absent coordinates are posted as 0, 0.
        lat = getIntent().getExtras().getDouble("lat");
        lon = getIntent().getExtras().getDouble("lon");
        categoryId = getIntent().getStringExtra("categoryId");
        // The pin icon is a file name inside the app's internal files directory and is loaded from
        // there with Glide.
        pinIcon = getIntent().getStringExtra("pinIcon");

        Glide.with(this).load(getFilesDir()+"/"+pinIcon).into(binding.ivSnorkelSpots);

        binding.ivClose.setOnClickListener(v -> {
            finish();
        });

        // A JSONException while collecting values is only printed, and nothing is sent.
        binding.btnSend.setOnClickListener(view -> {
            try {
                addPOI();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        LiveData<POICategory> getPOICategory = KnowWake.getInstance().getKnowWakeDatabase().poIsDAO().getPOICategory(categoryId);
        getPOICategory.observe(this, poiCategory -> {
            // Observers are removed on the first emission so the form is built once; a later
            // database change would otherwise append a second copy of every field.
            getPOICategory.removeObservers(this);
            // A null category leaves the form empty, and because observers are already removed it
            // is never retried.
            if(poiCategory == null) return;

            try {
                // form_fields is stored as a JSON string; if it fails to parse, the stack trace is
                // printed and no fields are shown.
                JSONArray form_fields = new JSONArray(poiCategory.getForm_fields());
                buildUI(form_fields);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

    }

    /**
     * Dispatches on each field's input type. Unrecognised types get no view and are left out of
     * formFieldList, so they are never submitted. If an element fails to parse, the fields before
     * it are already on screen.
     */
    private void buildUI(JSONArray form_fields) throws JSONException {

        if(form_fields == null) return;

        for (int i=0; i<form_fields.length(); i++) {
            JSONObject jsonObject = form_fields.getJSONObject(i);
            FormField field = new FormField(jsonObject);

            switch (field.getInputType()) {
                case "textfield":
                    addTextField(field);
                    break;

                case "textarea":
                    addRichTextField(field);
                    break;

                case "dropdown":
                    addDropdown(field);
                    break;

                case "4digitnumber":
                    add4DigitField(field);
                    break;

                case "radio":
                    addRadioButton(field);
                    break;

                case "checkbox":
                    addCheckbox(field);
                    break;

            }

        }
    }

    private void addTextField(FormField field) {
        EditText editText = new EditText(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (int)Utils.convertDpToPx(this, 50));
        layoutParams.topMargin = (int) Utils.convertDpToPx(this, 20);
        layoutParams.leftMargin = (int) Utils.convertDpToPx(this, 20);
        layoutParams.rightMargin = (int) Utils.convertDpToPx(this, 20);
        editText.setLayoutParams(layoutParams);
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        editText.setPadding((int)Utils.convertDpToPx(this, 16),0,(int)Utils.convertDpToPx(this, 16),0);

        if(field.isNumberOnly()){
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(11)});
        }else{
            editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(100)});
        }

        editText.setBackgroundResource(R.drawable.bg_white_round);
        editText.setHint(field.getInputTitle());

        field.setView(editText);

        // Inserting at childCount - 1 keeps formLayout's last existing child at the bottom, with
        // each new field placed after the previous ones. If the layout is empty, -1 appends.
        binding.formLayout.addView(editText, binding.formLayout.getChildCount()-1);
        formFieldList.add(field);
    }

    /**
     * Five-line box with text anchored at the top and a 500-character limit. No input type is set,
     * and its value is collected like any other EditText.
     */
    private void addRichTextField(FormField field) {
        EditText editText = new EditText(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = (int) Utils.convertDpToPx(this, 20);
        layoutParams.leftMargin = (int) Utils.convertDpToPx(this, 20);
        layoutParams.rightMargin = (int) Utils.convertDpToPx(this, 20);
        editText.setLayoutParams(layoutParams);
        editText.setLines(5);
        editText.setMaxLines(5);
        editText.setGravity(Gravity.TOP);
        editText.setPadding((int)Utils.convertDpToPx(this, 16),(int)Utils.convertDpToPx(this, 16),
                (int)Utils.convertDpToPx(this, 16),(int)Utils.convertDpToPx(this, 16));
        editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(500)});

        editText.setBackgroundResource(R.drawable.bg_white_round);
        editText.setHint(field.getInputTitle());

        field.setView(editText);

        binding.formLayout.addView(editText, binding.formLayout.getChildCount()-1);
        formFieldList.add(field);
    }

    /**
     * A horizontal row with the title on the left, taking the spare width via weight 1, and a 75
     * dp box on the right limited to four digits.
     */
    private void add4DigitField(FormField field) {
        EditText editText = new EditText(this);
        LinearLayout.LayoutParams editParam = new LinearLayout.LayoutParams(
                (int)Utils.convertDpToPx(this, 75),
                (int)Utils.convertDpToPx(this, 50));
        editText.setLayoutParams(editParam);
        editText.setPadding((int)Utils.convertDpToPx(this, 16),0,(int)Utils.convertDpToPx(this, 16),0);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(4)});
        editText.setBackgroundResource(R.drawable.bg_white_round);
        editText.setGravity(Gravity.CENTER);

        TextView textView = new TextView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                0,
                (int)Utils.convertDpToPx(this, 50));
        layoutParams.weight = 1;
        textView.setLayoutParams(layoutParams);
        textView.setText(field.getInputTitle());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setTextColor(ContextCompat.getColor(this, R.color.text_title_color));

        LinearLayout linearLayout = new LinearLayout(this);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        linearParams.topMargin = (int) Utils.convertDpToPx(this, 20);
        linearParams.leftMargin = (int) Utils.convertDpToPx(this, 20);
        linearParams.rightMargin = (int) Utils.convertDpToPx(this, 20);
        linearLayout.setPadding((int)Utils.convertDpToPx(this, 16),0,0,0);
        linearLayout.setLayoutParams(linearParams);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.addView(textView);
        linearLayout.addView(editText);

        // The FormField points at the EditText, not the row, so addPOI validates and reads it
        // exactly like a text field.
        field.setView(editText);

        binding.formLayout.addView(linearLayout, binding.formLayout.getChildCount()-1);
        formFieldList.add(field);
    }

    /**
     * Submitted as a boolean; it is never required-checked, so unchecked sends false.
     */
    private void addCheckbox(FormField field) {
        CheckBox checkBox = new CheckBox(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = (int) Utils.convertDpToPx(this, 20);
        layoutParams.leftMargin = (int) Utils.convertDpToPx(this, 36);
        layoutParams.rightMargin = (int) Utils.convertDpToPx(this, 20);
        checkBox.setLayoutParams(layoutParams);
        checkBox.setButtonDrawable(R.drawable.cb_selector);

        checkBox.setText(field.getInputTitle());
        checkBox.setTextColor(ContextCompat.getColor(this, R.color.text_title_color));
        checkBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        field.setView(checkBox);

        binding.formLayout.addView(checkBox, binding.formLayout.getChildCount()-1);
        formFieldList.add(field);
    }

    private void addRadioButton(FormField field) {
        // A radio field with no options produces no view and is not submitted.
        if(Utils.isEmpty(field.getOptions())) return;

        RadioGroup radioGroup = new RadioGroup(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = (int) Utils.convertDpToPx(this, 20);
        layoutParams.leftMargin = (int) Utils.convertDpToPx(this, 36);
        layoutParams.rightMargin = (int) Utils.convertDpToPx(this, 20);
        radioGroup.setLayoutParams(layoutParams);
        radioGroup.setOrientation(RadioGroup.VERTICAL);

        // Options are split on commas without trimming, so "Yes, No" yields "Yes" and " No" with a
        // leading space, and that text is what gets submitted.
        String[] offers = field.getOptions().split(",");
        for (int i=0; i<offers.length; i++) {
            RadioButton radioButton = new RadioButton(this);
            radioButton.setText(offers[i]);
            radioButton.setTextColor(ContextCompat.getColor(this, R.color.text_title_color));
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

            radioGroup.addView(radioButton);
        }

        field.setView(radioGroup);

        binding.formLayout.addView(radioGroup, binding.formLayout.getChildCount()-1);
        formFieldList.add(field);
    }

    private void addDropdown(FormField field) {
        // Like radio fields, a dropdown without options is skipped entirely.
        if(Utils.isEmpty(field.getOptions())) return;

        // The rounded background sits on the FrameLayout wrapper; the spinner inside is centred
        // vertically with 10 dp side margins.
        FrameLayout frameLayout = new FrameLayout(this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                (int)Utils.convertDpToPx(this, 50));
        layoutParams.topMargin = (int) Utils.convertDpToPx(this, 20);
        layoutParams.leftMargin = (int) Utils.convertDpToPx(this, 20);
        layoutParams.rightMargin = (int) Utils.convertDpToPx(this, 20);
        frameLayout.setLayoutParams(layoutParams);
        frameLayout.setBackgroundResource(R.drawable.bg_white_round);

        Spinner spinner = new Spinner(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = (int) Utils.convertDpToPx(this, 10);
        params.rightMargin = (int) Utils.convertDpToPx(this, 10);

        params.gravity = Gravity.CENTER_VERTICAL;
        spinner.setLayoutParams(params);

        String[] options = field.getOptions().split(",");
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, options);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(spinnerArrayAdapter);

        frameLayout.addView(spinner);

        // The spinner, not its wrapper, is stored so addPOI can read getSelectedItem, which is the
        // option string.
        field.setView(spinner);

        binding.formLayout.addView(frameLayout, binding.formLayout.getChildCount()-1);
        formFieldList.add(field);
    }

    /**
     * Validates and collects in one pass: the first required EditText that is blank after trimming
     * shows a toast and aborts before anything is sent. Only EditText fields are checked for
     * required. Text is trimmed, checkboxes give booleans, spinners give the selected string, and
     * a radio group adds its key only when a button is checked.
     */
    private void addPOI() throws JSONException {
        Utils.hideKeyboard(this);

        JSONObject jsonObject = new JSONObject();
        for (FormField field : formFieldList) {

            if (field.getView() instanceof EditText) {
                EditText editText = (EditText) field.getView();
                if(field.isRequired() && editText.getText().toString().trim().isEmpty()){
                    Toast.makeText(this, field.getInputTitle() +  " is required", Toast.LENGTH_SHORT).show();
                    return;
                }

                jsonObject.put(field.getInputName(), editText.getText().toString().trim());

            } else if (field.getView() instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) field.getView();
                jsonObject.put(field.getInputName(), checkBox.isChecked());

            } else if (field.getView() instanceof Spinner) {
                Spinner spinner = (Spinner) field.getView();
                jsonObject.put(field.getInputName(), spinner.getSelectedItem());

            } else if (field.getView() instanceof RadioGroup) {
                RadioGroup radioGroup = (RadioGroup) field.getView();
                int radioButtonID = radioGroup.getCheckedRadioButtonId();
                // The checked id is looked up across the whole activity's views, and a null result
                // means no button in the group is chosen.
                RadioButton radioButton = (RadioButton)findViewById(radioButtonID);
                // No option selected in this group
                if (radioButton != null) {
                    jsonObject.put(field.getInputName(), radioButton.getText());
                }
            }

        }

        // The collected values travel to the server as a single serialized JSON string, not as a
        // nested object.
        addPOI(categoryId, jsonObject.toString());
    }

    /**
     * Posts to the bulk endpoint with a body from getAddPOIJSON built from the current user's id,
     * the Intent coordinates, the category and the form JSON. The screen closes only when there is
     * a response and no error; any other outcome leaves it open without a message.
     */
    private void addPOI(String category_id, String poi) {
        new HttpPostRequest(this,
                "addPOI",
                HttpParamBuilder.getAddPOIBulkURL(),
                (requestName, response, error) -> {
                    if(response != null) {
                        if (error == null) {
                            Utils.logEvent(this, "poi_request_posted", null);
                            // Sets the static MapActivity.isPOIAdded flag before closing; this
                            // path sets no activity result.
                            MapActivity.isPOIAdded = true;
                            finish();
                        }
                    }
                },
                true,
                getString(R.string.please_wait),
                HttpParamBuilder.getAddPOIJSON(KnowWake.getInstance().getUser_2().getUserId(),
                        lat,
                        lon,
                        category_id,
                        poi))
                .execute();
    }

    @Override
    public void onBackPressed() {
        // Back reports RESULT_CANCELED to the caller, unlike close, which finishes without setting
        // a result.
        Intent resultIntent = new Intent();
        setResult(RESULT_CANCELED,resultIntent);
        finish();
    }


    @Override
    public void finish() {
        // The slide animation runs on every exit, including after a successful post.
        super.finish();
        overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
    }
}
